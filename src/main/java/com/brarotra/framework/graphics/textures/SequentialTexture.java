/*
 * Plays a sprite sheet laid out as a grid inside a base texture rectangle, one cell at a time. An
 * Animator's current frame picks the cell, row by row with dimention columns, and updateTexture
 * writes eight quad texture coordinates into the buffer assigned to the inherited texCoordsBuffer.
 * Every change that affects the cell (frame, grid, base rectangle, mirroring, or a frame step in
 * update) calls updateTexture.
 */
package com.brarotra.framework.graphics.textures;

import com.brarotra.framework.graphics.Animator;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.utilities.IOUtility;

import java.nio.FloatBuffer;

public class SequentialTexture extends StaticTexture
{
	private Animator animator = new Animator();
	
	private float subWidthRate;
	private float subHeightRate;

	private int dimention;

	/**
	 * Read by updateTexture as left [0], top [1], bottom [3] and right [4] of the whole sheet.
	 */
	private float[] baseTexCoords = new float[8];
	private float[] currentTexCoords = new float[8];
	private final FloatBuffer currentTexCoordsBuffer = IOUtility.createFloatBuffer(currentTexCoords);

	private boolean mirror = false;
	private boolean frozen;

	public SequentialTexture(float _width, float _height)
	{
		super(_width, _height);

		// Sets a 2 by 2 grid first, since updateTexture divides by dimention.
		setDimention(2);
		setTexCoords(GraphicsManager.defaultTexture);
		// GL takes only direct buffers, so each updateTexture copies currentTexCoords into this one.
		texCoordsBuffer = currentTexCoordsBuffer;
	}

	public void setDimention(int dim)
	{
		dimention = dim;
		// A square grid: setDimention(3) gives 9 frames in 3 rows.
		setMaxFrame(dim * dim);
	}

	@Override
	public void setTexCoords(float[] texCoords)
	{
		System.arraycopy(texCoords, 0, baseTexCoords, 0, texCoords.length);
		updateTexture();
	}

	@Override
	public void update(float elapsedTime)
	{
		if (!animator.isStoped() && animator.update(elapsedTime))
			updateTexture();
	}

	public void setCurrentFrame(int currentFrame)
	{
		animator.setCurrentFrame(currentFrame);
		updateTexture();
	}

	public int getCurrentFrame()
	{
		return animator.getCurrentFrame();
	}

	public void setMinFrame(int minFrame)
	{
		animator.setMinFrame(minFrame);
	}

	public int getMinFrame()
	{
		return animator.getMinFrame();
	}

	public void setMaxFrame(int maxFrame)
	{
		animator.setMaxFrame(maxFrame);
		// Rows round up: 10 frames over 4 columns give 3 rows, so each cell is 1/4 wide and 1/3
		// high. A dimention of 0 throws on this division.
		int h = maxFrame / dimention;
		if (maxFrame % dimention != 0)
			++h;

		subHeightRate = 1.0f / h;
		subWidthRate = 1.0f / dimention;

		updateTexture();
	}

	public int getMaxFrame()
	{
		return animator.getMaxFrame();
	}

	@Override
	public void renderWithoutSetColor()
	{
		// Frozen keeps drawing the current cell after the animator stops.
		if (!animator.isStoped() || frozen)
			super.renderWithoutSetColor();
	}

	public void setLoop(boolean isLoop)
	{
		animator.setLoop(isLoop);
	}

	public void setStop(boolean isStop)
	{
		animator.setStoped(isStop);
	}

	public boolean isStoped()
	{
		return animator.isStoped();
	}

	public void setFold(boolean isFold)
	{
		animator.setFold(isFold);
	}

	public void setChangeTime(float changeTime)
	{
		animator.setChangeTime(changeTime);
	}

	private void updateTexture()
	{
		// Row-major: frame 5 with 2 columns gives column 1, row 2.
		int col = animator.getCurrentFrame() % dimention;
		int row = animator.getCurrentFrame() / dimention;

		// With a 0 to 1 base and a 2 by 2 grid each cell is 0.5 by 0.5, so frame 3 starts at (0.5,
		// 0.5).
		float subWidth = (baseTexCoords[4] - baseTexCoords[0]) * subWidthRate;
		float subHeight = (baseTexCoords[3] - baseTexCoords[1]) * subHeightRate;

		float subLeft = baseTexCoords[0] + subWidth * col;
		float subTop = baseTexCoords[1] + subHeight * row;

		int i = 0;
		// Mirroring swaps the left and right u values, flipping the cell horizontally; the v
		// values stay the same.
		if (!mirror)
		{
			currentTexCoords[i++] = subLeft;
			currentTexCoords[i++] = subTop;

			currentTexCoords[i++] = subLeft;
			currentTexCoords[i++] = subTop + subHeight;

			currentTexCoords[i++] = subLeft + subWidth;
			currentTexCoords[i++] = subTop;

			currentTexCoords[i++] = subLeft + subWidth;
			currentTexCoords[i++] = subTop + subHeight;
		}
		else
		{
			currentTexCoords[i++] = subLeft + subWidth;
			currentTexCoords[i++] = subTop;

			currentTexCoords[i++] = subLeft + subWidth;
			currentTexCoords[i++] = subTop + subHeight;

			currentTexCoords[i++] = subLeft;
			currentTexCoords[i++] = subTop;

			currentTexCoords[i++] = subLeft;
			currentTexCoords[i++] = subTop + subHeight;
		}
		// put leaves the position at the end; resetting it to 0 lets the next put write from the
		// start and lets GL read all eight floats.
		currentTexCoordsBuffer.put(currentTexCoords).position(0);
	}

	public void setFrozen(boolean isFrozen)
	{
		frozen = isFrozen;
	}

	public boolean isFrozen()
	{
		return frozen;
	}

    @Override
    public void setMirror(boolean bMirror)
    {
        mirror = bMirror;
        updateTexture();
    }
}
