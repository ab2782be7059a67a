/*
 * Provides a lazily created process-wide logger that, when constructed, makes sure the shared
 * AppUtils instance exists and keeps it as its delegate. enabled starts false, and then every
 * level method returns at once.
 */
package app.util4;

import java.util.Locale;

// Nothing is forwarded to the delegate; enabled calls only format their message.
public final class DebugLogger
{
	public final AppUtils delegate;
	public boolean enabled = false;
	/**
	 * volatile lets double-checked locking in getInstance publish a fully constructed logger to
	 * other threads.
	 */
	public static volatile DebugLogger instance;

	public DebugLogger()
	{
		AppUtils utils;
		// The class lock stops two loggers built at once from creating two AppUtils instances.
		synchronized (AppUtils.class)
		{
			if (AppUtils.instance == null)
				AppUtils.instance = new AppUtils(0);
			utils = AppUtils.instance;
		}
		delegate = utils;
	}

	public static DebugLogger getInstance()
	{
		if (instance == null)
		{
			synchronized (DebugLogger.class)
			{
				if (instance == null)
					instance = new DebugLogger();
			}
		}
		return instance;
	}


	public final void flush()
	{
	}


	public final void debug(String format, Object...args)
	{
		if (enabled)
			String.format(Locale.ENGLISH, format, args);
	}

	public final void info(String format, Object...args)
	{
		if (enabled)
			String.format(Locale.ENGLISH, format, args);
	}

	public final void warn(String format, Object...args)
	{
		if (enabled)
			String.format(Locale.ENGLISH, format, args);
	}


	public final void clear()
	{
	}

	public final void error(String format, Object...args)
	{
		if (enabled)
			String.format(Locale.ENGLISH, format, args);
	}

}
