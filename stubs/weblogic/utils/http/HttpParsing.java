// Stand-in for the application server's HTTP utilities: builds the URI of a page include.
package weblogic.utils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class HttpParsing
{
    private HttpParsing()
    {
    }

    /** Appends each name and value pair to uri as a query parameter, URL-encoded in encoding. */
    public static String makeURI(String uri, String[][] params, String encoding)
            throws UnsupportedEncodingException
    {
        StringBuilder sb = new StringBuilder(uri);
        char separator = uri.indexOf('?') < 0 ? '?' : '&';
        for (String[] param : params)
        {
            sb.append(separator).append(URLEncoder.encode(param[0], encoding))
                    .append('=').append(URLEncoder.encode(param[1], encoding));
            separator = '&';
        }
        return sb.toString();
    }
}
