/*
 * Stand-in for the phone, its GL thread and its player, for runs on the JVM under Robolectric. Not
 * part of the game: it builds MainActivity, plays the GL thread's part (onSurfaceCreated,
 * onSurfaceChanged at 800x480, then onDrawFrame with the stand-in GL as Robolectric's clock
 * advances), sends taps, drags and keys to the view, and tells what the game shows: the mode, the
 * screens up, the bricks, the texts drawn from the font, the sounds played and the activities
 * started.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.brarotra.erasestacker.GLScreenView;
import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.erasestacker.sound.SoundManager;
import com.brarotra.framework.entities.Entity;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.supertumblelite.MainActivity;
import com.brarotra.supertumblelite.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.FloatBuffer;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public final class Phone
{
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	private static final long FRAME_MS = 33;

	private final ActivityController<MainActivity> main;
	private final GLScreenView view;
	private final GL10 gl;
	private ActivityController<? extends Activity> other;
	private String otherName;

	/** Texts drawn in the last frame, glyph by glyph, and the crop of the last texture parameter. */
	private final List<StringBuilder> texts = new ArrayList<StringBuilder>();
	private int[] crop;
	private int lastGlyphBottom = -1;
	private int[] fontArea;
	/** The crops of the pictures drawn in the last frame with the draw-texture call. */
	private final List<int[]> drawn = new ArrayList<int[]>();
	private final List<String> started = new ArrayList<String>();

	public Phone()
	{
		main = Robolectric.buildActivity(MainActivity.class).setup();
		view = (GLScreenView) main.get().findViewById(R.id.gl_screen_view);
		gl = readingGL(StandInGL.create());
		createSurface();
	}

	/** What the GL thread does when it (re)creates the surface. */
	private void createSurface()
	{
		view.onSurfaceCreated(gl, null);
		view.onSurfaceChanged(gl, WIDTH, HEIGHT);
		fontArea = main.get().getResources().getIntArray(R.array.altas2_font);
	}

	/** A GL that notes each glyph the font code draws: a 32x32 cell of the font area. */
	private GL10 readingGL(final GL10 standIn)
	{
		return (GL10) Proxy.newProxyInstance(Phone.class.getClassLoader(),
				new Class<?>[] { GL10.class, GL11.class, GL11Ext.class }, (proxy, method, args) ->
				{
					String name = method.getName();
					if (name.equals("glTexParameteriv") && args[1].equals(GL11Ext.GL_TEXTURE_CROP_RECT_OES))
						crop = ((int[]) args[2]).clone();
					else if (name.equals("glDrawTexiOES"))
					{
						readGlyph((Integer) args[1]);
						drawn.add(crop);
					}
					return method.invoke(standIn, args);
				});
	}

	private void readGlyph(int bottom)
	{
		if (crop == null || crop[2] != 32 || crop[3] != -32 || fontArea == null)
			return;
		int column = (crop[0] - fontArea[0]) / 32;
		int row = (crop[1] - 32 - fontArea[1]) / 32;
		if (column < 0 || row < 0 || crop[0] + 32 > fontArea[0] + fontArea[2] || crop[1] > fontArea[1] + fontArea[3])
			return;
		if (bottom != lastGlyphBottom || texts.isEmpty())
			texts.add(new StringBuilder());
		texts.get(texts.size() - 1).append((char) (' ' + row * (fontArea[2] / 32) + column));
		lastGlyphBottom = bottom;
	}

	public MainActivity activity()
	{
		return main.get();
	}

	/** Frames of 33 ms for the given time, the clock and the main looper moving with them. */
	public void frames(float seconds)
	{
		for (int i = Math.max(1, Math.round(seconds * 1000 / FRAME_MS)); i > 0; i--)
			frame();
	}

	private void frame()
	{
		if (otherName != null)
			sleep();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
		texts.clear();
		drawn.clear();
		crop = null;
		lastGlyphBottom = -1;
		if (other == null)
			view.onDrawFrame(gl);
		collectStarted();
	}

	/** While the game is not drawing, time passes for real, so that network answers come in. */
	private static void sleep()
	{
		try
		{
			Thread.sleep(FRAME_MS);
		} catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** Taps the centre of the first brick showing the given atlas picture. */
	public void tapBrick(String picture)
	{
		for (Brick brick : bricks())
			if (picture(brick).equals(picture))
			{
				tap(brick);
				return;
			}
		throw new IllegalStateException("no brick shows " + picture);
	}

	/** Starts the score server's stand-in and points the game at it; before the game first uses it. */
	public ScoreServer startScoreServer() throws IOException
	{
		ScoreServer server = new ScoreServer(0);
		System.setProperty("scoreservice.url", server.url());
		return server;
	}

	/** Types into the name box of the dialog up and submits it. */
	public void type(String name)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.username_edit)).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frame();
	}

	public void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** A finger down at the start, moved to the end in ten frames, then lifted. */
	public void drag(int x1, int y1, int x2, int y2)
	{
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		for (int i = 1; i <= 10; i++)
		{
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frame();
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	private void touch(int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	public void key(int keyCode)
	{
		view.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	/** The player leaves the app: the activity pauses, and the GL surface goes with it. */
	public void pause()
	{
		main.pause();
	}

	/** The player comes back: the activity resumes and the GL thread makes a new surface. */
	public void resume()
	{
		main.resume();
		createSurface();
	}

	/** Back from the activity the game started, to the game. */
	public void back()
	{
		if (other != null)
			other.pause().stop().destroy();
		other = null;
		otherName = null;
		resume();
	}

	/** Started activities come up in front of the game: the score screen is built, others named. */
	private void collectStarted()
	{
		Intent intent;
		while ((intent = shadowOf(main.get()).getNextStartedActivity()) != null)
		{
			String name = intent.getComponent() != null ? intent.getComponent().getShortClassName()
					: intent.getAction() + " " + intent.getData();
			started.add(name);
			if (other != null || otherName != null)
				continue;
			pause();
			otherName = name;
			if (intent.getComponent() != null)
				other = Robolectric.buildActivity(classOf(intent), intent).setup();
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent)
	{
		try
		{
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public Activity front()
	{
		return other != null ? other.get() : otherName != null ? null : main.get();
	}

	/** What the player sees and hears now. */
	public String describe()
	{
		StringBuilder out = new StringBuilder();
		if (otherName != null)
		{
			out.append("in front: ").append(otherName).append('\n');
			if (other != null)
				describeViews(other.get().findViewById(android.R.id.content), out);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing())
			{
				out.append("dialog: ").append(shadowOf(dialog).getTitle()).append('\n');
				describeViews(dialog.getWindow().getDecorView(), out);
			}
		}
		out.append("mode: ").append(mode()).append(GameManager.getInstance().isPaused() ? " (paused)" : "").append('\n');
		out.append("camera top: ").append(Math.round(GraphicsManager.getInstance().getCamera().getCameraTop())).append('\n');
		out.append("screens: ").append(screens()).append('\n');
		for (Brick brick : bricks())
			out.append("  brick ").append(describe(brick)).append('\n');
		out.append("texts:");
		for (StringBuilder text : texts)
			out.append(" \"").append(text.toString().trim()).append('"');
		out.append('\n').append("sounds: ").append(sounds()).append('\n');
		out.append("started: ").append(started).append('\n');
		started.clear();
		out.append((Object) main.get().findViewById(R.id.adview)).append('\n');
		return out.toString();
	}

	public String mode()
	{
		GameManager game = GameManager.getInstance();
		try
		{
			return game.isPlaying() ? "Playing" : game.isGamePass() ? "GamePass" : game.isGameFail() ? "GameFail" : "MainMenu";
		} catch (NullPointerException e)
		{
			return "none";
		}
	}

	/** The entities up other than bricks, by class, in id order. */
	public List<String> screens()
	{
		List<String> names = new ArrayList<String>();
		for (int id = 1; id < 4096; id++)
		{
			Entity entity = EntityManager.getInstance().getEntityFromID(id);
			if (entity != null && !(entity instanceof Brick) && !names.contains(entity.getClass().getSimpleName()))
				names.add(entity.getClass().getSimpleName());
		}
		return names;
	}

	@SuppressWarnings("unchecked")
	public List<Brick> bricks()
	{
		return new ArrayList<Brick>((List<Brick>) field(GameManipulator.getInstance(), "bricks"));
	}

	/** Class, kind, atlas picture and the centre on screen. */
	public String describe(Brick brick)
	{
		GraphicsManager.Camera camera = GraphicsManager.getInstance().getCamera();
		return brick.getClass().getSimpleName() + " " + brick.getCharacter() + " " + picture(brick) + " at ("
				+ Math.round(camera.worldToScreenX(brick.getX())) + ", " + Math.round(camera.worldToScreenY(brick.getY())) + ")"
				+ (label(brick) != null ? " \"" + label(brick) + "\"" : "");
	}

	/** Taps the centre of a brick. */
	public void tap(Brick brick)
	{
		GraphicsManager.Camera camera = GraphicsManager.getInstance().getCamera();
		tap(Math.round(camera.worldToScreenX(brick.getX())), Math.round(camera.worldToScreenY(brick.getY())));
	}

	/** The number and, for a level with a score, the grade on a level brick of the level selector; null on other bricks. */
	public String label(Brick brick)
	{
		if (!brick.getClass().getSimpleName().equals("LevelInfoBrick"))
			return null;
		Object grade = field(brick, "scoreInfo");
		return read(field(brick, "levelIndexInfo")) + (grade != null ? " " + read(grade) : "");
	}

	/** The glyphs of a StaticText, from the font cells its texture coordinates pick. */
	private static String read(Object staticText)
	{
		float[] offset = (float[]) field(staticText, "offset");
		FloatBuffer uv = (FloatBuffer) field(staticText, "texCoordBuffer");
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < uv.capacity(); i += 12)
			out.append((char) (' ' + Math.round((uv.get(i + 1) - offset[1]) / offset[3]) * (int) offset[4] + Math.round((uv.get(i) - offset[0]) / offset[2])));
		return out.toString();
	}

	@SuppressWarnings("unchecked")
	public String picture(Brick brick)
	{
		AltasResource resource = ((StaticTexture) field(brick, "texture")).getAltasResource();
		for (Map.Entry<Integer, AltasResource> entry : ((Map<Integer, AltasResource>) field(AltasTextureManager.getInstance(), "subTextures")).entrySet())
			if (entry.getValue() == resource)
				return main.get().getResources().getResourceEntryName(entry.getKey());
		return "-";
	}

	/** Sounds that reached SoundPool since the last call, by name. */
	public Map<String, Integer> sounds()
	{
		Map<String, Integer> played = new TreeMap<String, Integer>();
		SoundPool pool = (SoundPool) field(SoundManager.getInstance(), "soundPool");
		if (pool == null)
			return played;
		for (Field raw : R.raw.class.getFields())
		{
			try
			{
				int count = shadowOf(pool).getResourcePlaybacks(raw.getInt(null)).size();
				if (count > 0)
					played.put(raw.getName(), count);
			} catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		shadowOf(pool).clearPlayed();
		return played;
	}

	/** Whether the last frame drew the atlas picture (an R.array id) with the draw-texture call. */
	public boolean drew(int picture)
	{
		int[] rect = main.get().getResources().getIntArray(picture);
		for (int[] c : drawn)
			if (c != null && c[0] == rect[0] && c[1] == rect[1] + rect[3] && c[2] == rect[2] && c[3] == -rect[3])
				return true;
		return false;
	}

	public List<String> texts()
	{
		List<String> shown = new ArrayList<String>();
		for (StringBuilder text : texts)
			shown.add(text.toString().trim());
		return shown;
	}

	private static void describeViews(View view, StringBuilder out)
	{
		if (view instanceof TableRow)
		{
			out.append("  |");
			for (int i = 0; i < ((TableRow) view).getChildCount(); i++)
				out.append(' ').append(((TextView) ((TableRow) view).getChildAt(i)).getText()).append(" |");
			out.append('\n');
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.append("  | ").append(((TextView) view).getText()).append('\n');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				describeViews(((ViewGroup) view).getChildAt(i), out);
	}

	private static Object field(Object owner, String name)
	{
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass())
		{
			try
			{
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e)
			{
				continue;
			} catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("no field " + name);
	}
}
