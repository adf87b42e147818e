/*
 * Stand-in for the game's score server, on loopback: the real one can't be had here. It keeps the
 * Scores posted to setscore, one a player id, and answers getscore with the board computed from
 * them: the best ten, and the asking player's own entry after them when it is not among those.
 * Objects go over the wire Java-serialized, as AsyncHttpRequest sends and reads them.
 */
package host;

import com.brarotra.erasestacker.server.serializable.ScoreBoardInfo;
import com.brarotra.erasestacker.server.serializable.Scores;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class ScoreServer
{
	private static final int BOARD_SIZE = 10;

	private final HttpServer server;
	private final Map<String, Scores> scores = new HashMap<String, Scores>();

	/** Port 0 takes a free one. */
	public ScoreServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/camelscore/setscore", this::setScore);
		server.createContext("/camelscore/getscore", this::getScore);
		server.start();
	}

	/** The service URL the game is pointed at: the value of the "scoreservice.url" property. */
	public String url()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/camelscore/";
	}

	public void stop()
	{
		server.stop(0);
	}

	private void setScore(HttpExchange exchange) throws IOException
	{
		try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody()))
		{
			Scores posted = (Scores) in.readObject();
			synchronized (scores)
			{
				scores.put(posted.userId, posted);
			}
			answer(exchange, 200, new byte[0]);
		} catch (ClassNotFoundException | ClassCastException e)
		{
			answer(exchange, 400, new byte[0]);
		}
	}

	private void getScore(HttpExchange exchange) throws IOException
	{
		String query = exchange.getRequestURI().getQuery();
		String userId = query != null && query.startsWith("userid=") ? query.substring("userid=".length()) : null;
		ScoreBoardInfo board = new ScoreBoardInfo();
		synchronized (scores)
		{
			board.scores.addAll(scores.values());
		}
		board.scores.sort(Comparator.comparingInt((Scores s) -> -s.score));
		Scores own = null;
		for (Scores entry : board.scores)
			if (entry.userId.equals(userId))
				own = entry;
		board.scores = new ArrayList<Scores>(board.scores.subList(0, Math.min(BOARD_SIZE, board.scores.size())));
		if (own != null && !board.scores.contains(own))
			board.scores.add(own);

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(body))
		{
			out.writeObject(board);
		}
		answer(exchange, 200, body.toByteArray());
	}

	private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException
	{
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
