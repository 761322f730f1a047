/*
 * A single static array of upper-case verb names, shared by every caller.
 */
package base.library.net.http;

/**
 * The request verbs OKHttpRetrofit recognises on an API method's annotation, in the order it
 * tries them: GET, POST, PUT, then DELETE.
 */
public class HttpConfig {
    public static final String[] RequestMethods = {"GET", "POST", "PUT", "DELETE"};
}
