// Stand-in for the application server's JSP runtime: the page writer that takes each static block
// as pre-encoded bytes together with its text.
package weblogic.servlet.jsp;

import java.io.IOException;

public interface ByteWriter
{
    void setInitCharacterEncoding(String encoding, boolean encodedBytesOk);

    void write(byte[] bytes, String text) throws IOException;
}
