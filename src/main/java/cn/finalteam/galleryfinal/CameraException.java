/*
 * Unchecked exception type that adds nothing to RuntimeException; each of its five constructors
 * forwards its message, cause or suppression flags unchanged to the matching superclass
 * constructor.
 */
package cn.finalteam.galleryfinal;

public class CameraException extends RuntimeException
{
	public CameraException()
	{
		super();
	}

	public CameraException(String message)
	{
		super(message);
	}

	public CameraException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public CameraException(Throwable cause)
	{
		super(cause);
	}

	public CameraException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
	{
		super(message, cause, enableSuppression, writableStackTrace);
	}
}
