/*
 * Each start call spawns a thread that runs request. request opens the connection, writes any
 * payload as a POST body, and accepts only HTTP 200. It then reads the whole body and lets the
 * processor decode it into msg.obj. The returned status string goes into the message's data, and
 * the message is then sent to the handler.
 */
package com.brarotra.framework.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs one HTTP request on its own thread and reports to the handler's thread with a message
 * whose data holds "response": "NoConnection" when the server cannot be reached, "OutOfService"
 * when it answers with an error or an unreadable body, otherwise the server's status text. Objects
 * go over the wire Java-serialized; an object answered for a ToObjectProcessor comes as the
 * message's obj.
 */
public class AsyncHttpRequest
{
	private static final String NO_CONNECTION = "NoConnection";
	private static final String OUT_OF_SERVICE = "OutOfService";

	private final Handler handler;

	public AsyncHttpRequest(Handler handler)
	{
		this.handler = handler;
	}

	/**
	 * GETs url and turns the answer into an object with the processor.
	 */
	public void start(String url, ToObjectProcessor<?> processor)
	{
		run(url, null, processor);
	}

	/**
	 * POSTs the serialized object to url.
	 */
	public void start(String url, Serializable object)
	{
		run(url, object, null);
	}

	private void run(final String url, final Serializable payload, final ToObjectProcessor<?> processor)
	{
		// A fresh thread per call, so several requests may be in flight at once and their answers
		// may arrive in any order.
		new Thread("AsyncHttpRequest")
		{
			@Override
			public void run()
			{
				Message msg = handler.obtainMessage();
				Bundle data = new Bundle();
				// request fills msg.obj itself, so the message is obtained before the call and
				// sent only after it returns.
				data.putString("response", request(url, payload, processor, msg));
				msg.setData(data);
				handler.sendMessage(msg);
			}
		}.start();
	}

	private static String request(String url, Serializable payload, ToObjectProcessor<?> processor, Message msg)
	{
		HttpURLConnection connection = null;
		String status;
		byte[] body;
		try
		{
			connection = (HttpURLConnection) new URL(url).openConnection();
			if (payload != null)
			{
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-java-serialized-object");
				ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream());
				out.writeObject(payload);
				out.close();
			}
			// getResponseCode performs the request; any status other than 200, even another 2xx,
			// counts as OutOfService.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return OUT_OF_SERVICE;
			status = connection.getResponseMessage();
			body = readAll(connection.getInputStream());
		} catch (IOException e)
		{
			// Any IOException, from opening through writing to reading the body, is reported as
			// NoConnection.
			return NO_CONNECTION;
		} finally
		{
			if (connection != null)
				connection.disconnect();
		}

		if (processor != null)
		{
			msg.obj = processor.toObject(body);
			if (msg.obj == null)
				return OUT_OF_SERVICE;
		}
		return status;
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		// Reads to the end of the stream in 4096-byte chunks, so the whole body is held in memory.
		while ((count = in.read(buffer)) != -1)
			out.write(buffer, 0, count);
		in.close();
		return out.toByteArray();
	}

	/**
	 * Turns a response body, one Java-serialized object, into a T.
	 */
	public static class ToObjectProcessor<T>
	{
		public ToObjectProcessor()
		{
		}

		/**
		 * Returns null when the body holds no object.
		 */
		@SuppressWarnings("unchecked")
		public T toObject(byte[] body)
		{
			try
			{
				// Any exception from decoding, such as a corrupt stream or an unknown class, gives
				// null. The cast is unchecked, so a wrong type surfaces only where obj is used.
				return (T) new ObjectInputStream(new ByteArrayInputStream(body)).readObject();
			} catch (Exception e)
			{
				return null;
			}
		}
	}
}
