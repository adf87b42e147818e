/*
 * Stand-in for starting the app on a phone: reads a steps file (-Dsteps=FILE) and plays each step
 * through Phone, printing what the game shows after it. Run by the README's start command; its
 * name keeps it out of Surefire's default test pattern, so `mvn test` leaves it out.
 *
 * Steps, one a line ('#' starts a comment; positions in screen pixels, 800x480):
 *   wait SECONDS | tap X Y | drag X1 Y1 X2 Y2 | key NAME (MENU, BACK ...) | pause | resume | back
 *   | type NAME (into the name box up, then submit) | server (start the score server's stand-in)
 */
package host;

import android.view.KeyEvent;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher
{
	@Test
	public void run() throws Exception
	{
		Phone phone = new Phone();
		System.out.println("== start\n" + phone.describe());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("steps"))))
		{
			String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
			switch (words[0])
			{
			case "":
				continue;
			case "wait":
				phone.frames(Float.parseFloat(words[1]));
				break;
			case "tap":
				phone.tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				break;
			case "drag":
				phone.drag(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				break;
			case "key":
				phone.key(KeyEvent.keyCodeFromString("KEYCODE_" + words[1]));
				break;
			case "pause":
				phone.pause();
				break;
			case "resume":
				phone.resume();
				break;
			case "back":
				phone.back();
				break;
			case "type":
				phone.type(words.length > 1 ? words[1] : "");
				break;
			case "server":
				phone.startScoreServer();
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + line);
			}
			System.out.println("== " + line.trim() + "\n" + phone.describe());
		}
	}
}
