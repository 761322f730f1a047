/*
 * Runnable that builds and sends one event report; r's second a overload posts it with a result
 * code of 1. A positive code skips the ad.a decision, while zero or below lets ad.a derive a code
 * and decide whether to report. The sent parameters combine the status, type, values from n, cn_2
 * and z, and optional detail fields.
 */
package c.t.m.g;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

final class s implements Runnable
{
	private String a;
	private int b;
	private int c_3;
	private String d;
	private Map e;
	private Map f;
	private boolean g;
	private int h;

	s(String eventName, int type, int status, String message, Map params, Map extras, boolean pingEnabled, int resultCode)
	{
		super();
		this.a = eventName;
		this.b = type;
		this.c_3 = status;
		this.d = message;
		this.e = params;
		this.f = extras;
		this.g = pingEnabled;
		this.h = resultCode;
	}

	@Override
	public final void run()
	{
		String eventName = this.a;
		int type = this.b;
		int status = this.c_3;
		String message = this.d;
		Map params = this.e;
		Map extras = this.f;
		boolean pingEnabled = this.g;
		int resultCode = this.h;
		try
		{
			// Replace the status with the network state when a ping check is requested
			if(pingEnabled)
			{
				if(z.m())
				{
					status = -288;
				}
				else
				{
					z.e();
					if(!z.i())
					{
						status = -4;
					}
					else if(!ag.a())
					{
						status = -3;
					}
				}

				if(status == -3)
				{
					message = "ping failed, " + message;
				}
			}

			boolean shouldReport;
			// A positive code, such as the 1 that r passes, reports without consulting ad.a.
			if(resultCode > 0)
			{
				shouldReport = true;
			}
			else
			{
				resultCode = ad.a(eventName, type, status, params);
				shouldReport = ad.a(resultCode);
			}

			if(shouldReport)
			{
				if(extras != null)
				{
					if(extras.containsKey("B44"))
					{
						// Each of these three extras, when present, is replaced by cr.b of its
						// value in the caller's own map.
						extras.put("B44", cr.b(((String)extras.get("B44"))));
					}

					if(extras.containsKey("B49"))
					{
						extras.put("B49", cr.b(((String)extras.get("B49"))));
					}

					if(extras.containsKey("B47"))
					{
						extras.put("B47", cr.b(((String)extras.get("B47"))));
					}
				}

				if(params == null)
				{
					params = new HashMap();
				}

				// These keys are always written and overwrite any same-named keys the caller put
				// in params.
				params.put("B31", resultCode + "");
				params.put("B7", status + "");
				params.put("B1", n.f() + "");
				params.put("B2", n.b + "");
				params.put("B30", n.d() + "");
				params.put("B3", type + "");
				String environmentValue = n.g();
				if(!TextUtils.isEmpty(environmentValue))
				{
					params.put("B4", environmentValue);
				}

				params.put("B5", cn_2.a() + "");
				String networkValue = z.c();
				if(!TextUtils.isEmpty(networkValue))
				{
					params.put("B29", networkValue);
				}

				// Extras, B6 and the message are added only when ad.a returns 1 for
				// access_report_detail; the message is also left out for status -4 or when empty.
				if(ad.a("access_report_detail", 0, 1, 1) == 1)
				{
					if(extras != null)
					{
						params.putAll(extras);
					}

					params.put("B6", z.b() + "");
					if(status != -4 && !TextUtils.isEmpty(message))
					{
						params.put("B8", message);
					}
				}

				// The success flag is true only when the final status is 0.
				ad.a(eventName, status == 0, params, false, true);
			}
		}
		catch(Throwable e)
		{
		}
	}
}
