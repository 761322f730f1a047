/*
 * Declares how HTTP logging prints requests and responses, with separate JSON and file variants.
 * Response printers receive the status, success flag, header text, message and URL, and only the
 * JSON variant gets a media type and content.
 */
package base.library.net.http.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface IFormatPrinter {
    void printJsonRequest(Request request, String params);

    void printFileRequest(Request request);

    void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType mediaType, String content, List<String> segmentList, String message, String responseUrl);

    void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segmentList, String message, String responseUrl);
}
