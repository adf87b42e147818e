/*
 * Contract for a disposable object with an integer id, updated by elapsed time.
 */
package com.brarotra.framework.entities;

import com.brarotra.framework.resources.Disposable;

public interface Entity extends Disposable
{
    int getId();
    void setId(int id);
    void update(float elapsedTime);
}
