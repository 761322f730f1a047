package c.t.m.g;

import android.os.Handler;

import java.util.Map;

public final class r
{
	private static Handler a;
	static
	{
		a = n.h();
	}

	public static void a(final String eventName, final int type, int status, String message, Map<String, String> params, Map<String, String> extras, boolean pingEnabled)
	{
		a.post(new t(eventName, type, status, message, params, extras, pingEnabled));
	}

	public static boolean a(final String eventName, final int type, int status, String message, Map<String, String> params, Map<String, String> extras, boolean pingEnabled, int retryCode)
	{
		boolean accepted = ad.a(1);
		if(accepted)
		{
			a.post(new s(eventName, type, status, message, params, extras, pingEnabled, 1));
		}

		return accepted;
	}
}
