/*
 * Checks that an int stored through the ConfigurationManager singleton outlives both the activity
 * and the manager. CurrentLevelIndex reads the default 0 before the put. After a new activity is
 * set, a newly built ConfigurationManager still reads 7.
 */
package com.brarotra.framework;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brarotra.framework.ui.UIUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationManagerTest
{
	@Test
	public void valuePutIsReadBackByANewInstance()
	{
		UIUtility.setMainActivity(Robolectric.buildActivity(Activity.class).setup().get());
		assertEquals(0, ConfigurationManager.getInstance().getInt("CurrentLevelIndex", 0));
		ConfigurationManager.getInstance().putInt("CurrentLevelIndex", 7);

		// A later run: another activity and another manager.
		UIUtility.setMainActivity(Robolectric.buildActivity(Activity.class).setup().get());
		assertEquals(7, new ConfigurationManager().getInt("CurrentLevelIndex", 0));
	}
}
