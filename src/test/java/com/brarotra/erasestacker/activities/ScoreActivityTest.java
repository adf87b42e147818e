/*
 * Drives the score screen from the main menu through three network states on one reserved loopback
 * port: nothing listening, a server that always answers 500, and then ScoreServer. The port and
 * the URL are fixed once per class, and stopServers frees the port after each test. A second test
 * checks that the more-games brick takes the game out of the front and that back restores the
 * menu.
 */
package com.brarotra.erasestacker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.brarotra.erasestacker.score.ScoreManager;
import com.brarotra.supertumblelite.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import host.Phone;
import host.ScoreServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rankings and the more-games link, from the main menu as the player reaches
 * them. The game reads the service URL once, so the service is stood in for on one loopback port:
 * first nothing answers there, then a server that fails, then the score server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest
{
	private static int port;
	private ScoreServer server;
	private HttpServer failing;

	@BeforeClass
	public static void pointAtLoopback() throws Exception
	{
		// Binding port 0 lets the system pick a free loopback port. The socket is closed right
		// away so the servers below can bind that port later.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		// This has to be set before the game first reads scoreservice.url.
		System.setProperty("scoreservice.url", "http://127.0.0.1:" + port + "/camelscore/");
	}

	@After
	public void stopServers()
	{
		// Both servers use the same port, so whichever is running has to be stopped before the
		// next test binds it. stop(0) closes the HttpServer without waiting on open exchanges.
		if (server != null)
			server.stop();
		if (failing != null)
			failing.stop(0);
	}

	private static void openHighScore(Phone phone)
	{
		phone.tapBrick("altas3_highscore");
		phone.frames(2);
	}

	/** The board's rows as "rank name score", and the title, once an answer has come. */
	private static List<String> board(Phone phone)
	{
		List<String> rows = new ArrayList<String>();
		TableLayout table = (TableLayout) phone.front().findViewById(R.id.scoreTable);
		// Child 0 is skipped and left out of the list. Each remaining row contributes its first
		// three cells.
		for (int i = 1; i < table.getChildCount(); i++)
		{
			TableRow row = (TableRow) table.getChildAt(i);
			rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText() + " "
					+ ((TextView) row.getChildAt(2)).getText());
		}
		return rows;
	}

	private static String title(Phone phone)
	{
		return ((TextView) phone.front().findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void nameIsAskedAndScoresGoUpOnceTheServiceAnswers() throws Exception
	{
		Phone phone = new Phone();
		// A score of 13 on level index 0 is stored before the screen opens. With nothing
		// listening, an empty name leaves the stored name null and the title shows no_network.
		ScoreManager.getInstance().updateScore(0, 13);
		phone.frames(3);
		openHighScore(phone);
		phone.type("");
		phone.frames(1);
		assertNull(ScoreManager.getInstance().getUserName());
		assertEquals(phone.activity().getString(R.string.no_network), title(phone));

		failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		// Every request gets status 500 with no body (length -1). The screen titles that
		// out_of_service, yet the typed name is still saved.
		failing.createContext("/", exchange -> { exchange.sendResponseHeaders(500, -1); exchange.close(); });
		failing.start();
		phone.back();
		phone.frames(3);
		openHighScore(phone);
		phone.type("Alice");
		phone.frames(1);
		assertEquals("Alice", ScoreManager.getInstance().getUserName());
		assertEquals(phone.activity().getString(R.string.out_of_service), title(phone));

		// The failing server has to release the port before ScoreServer binds it.
		failing.stop(0);
		failing = null;
		server = new ScoreServer(port);
		phone.back();
		phone.frames(3);
		openHighScore(phone);
		// No name is typed this time. The stored name and score make up the only row.
		phone.frames(1);
		assertEquals("[1 Alice 13]", board(phone).toString());

		phone.back();
		phone.frames(3);
		assertEquals("MainMenu", phone.mode());
		assertEquals(4, phone.bricks().size());
	}

	@Test
	public void moreGamesOpensTheLinkAndTheMenuComesBack()
	{
		Phone phone = new Phone();
		phone.frames(3);
		phone.tapBrick("altas3_moregames");
		phone.frames(2);
		// None of the game's activities is in front while the link is open.
		assertEquals(null, phone.front());

		phone.back();
		phone.frames(3);
		assertEquals(phone.activity(), phone.front());
		assertEquals("MainMenu", phone.mode());
		assertEquals(4, phone.bricks().size());
	}
}
