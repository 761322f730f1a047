/*
 * Calls q's accessor, then hands q.c_3 and q.b to z.a, ignoring any Throwable.
 */
package c.t.m.g;

final class u implements Runnable
{
	@Override
	public final void run()
	{
		try
		{
			q.access$7600();
			z.a(q.c_3, q.b);
		}
		catch(Throwable e)
		{
		}
	}
}
