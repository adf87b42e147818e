/*
 * Stand-in for the GPU and its GL driver, for runs on the JVM. Not part of the game: one proxy
 * answers every GL10/GL11/GL11Ext call with a default value, hands out new names for glGen*, and,
 * when given a log, notes each call. Nothing is drawn. Like the phone's GL binding, a gl*Pointer
 * call refuses a buffer that is not direct.
 */
package host;

import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public final class StandInGL
{
	private StandInGL()
	{
	}

	/**
	 * A GL with no log.
	 */
	public static GL10 create()
	{
		return create(null);
	}

	/**
	 * A GL that adds each call to log as "name(arg, ...)", arrays and buffers shown by type.
	 */
	public static GL10 create(final List<String> log)
	{
		final int[] lastName = { 0 };
		return (GL10) Proxy.newProxyInstance(StandInGL.class.getClassLoader(),
				new Class<?>[] { GL10.class, GL11.class, GL11Ext.class }, (proxy, method, args) ->
				{
					String name = method.getName();
					if (method.getDeclaringClass() == Object.class)
						return name.equals("equals") ? proxy == args[0]
								: name.equals("hashCode") ? System.identityHashCode(proxy) : "StandInGL";
					if (log != null)
						log.add(describe(name, args));
					if (name.endsWith("Pointer") && args[args.length - 1] instanceof Buffer && !((Buffer) args[args.length - 1]).isDirect())
						throw new IllegalArgumentException("Must use a native order direct Buffer");
					if (name.startsWith("glGen") && args != null && args.length > 1)
					{
						int count = (Integer) args[0];
						for (int i = 0; i < count; ++i)
							if (args[1] instanceof int[])
								((int[]) args[1])[(Integer) args[2] + i] = ++lastName[0];
							else
								((IntBuffer) args[1]).put(((IntBuffer) args[1]).position() + i, ++lastName[0]);
					}
					// Every call returns 0, false or null and writes nothing back except glGen*
					// names, so glGetString gives null and glGetIntegerv leaves its array
					// unchanged, unlike a real driver; glGetError always reports no error.
					Class<?> type = method.getReturnType();
					if (type == boolean.class)
						return false;
					if (type == int.class)
						return 0;
					if (type == float.class)
						return 0f;
					return null;
				});
	}

	private static String describe(String name, Object[] args)
	{
		List<String> shown = new ArrayList<String>();
		if (args != null)
			for (Object arg : args)
				shown.add(arg == null || arg instanceof Number || arg instanceof Boolean
						? String.valueOf(arg) : arg.getClass().getSimpleName());
		return name + "(" + String.join(", ", shown) + ")";
	}
}
