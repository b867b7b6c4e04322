// Stand-in for the application server's JSP runtime: its page writer. At page level it writes
// straight through to the response; a pushed body buffers until its tag writes it out.
package weblogic.servlet.jsp;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

final class PageWriter extends BodyContent implements ByteWriter
{
    private final ServletResponse response;
    private final CharArrayWriter body;
    private Writer sink;

    /** A page-level writer when response is given, else a body buffered inside enclosing. */
    PageWriter(JspWriter enclosing, ServletResponse response)
    {
        // BodyContent's constructor gives both kinds an unbounded buffer without autoflush, so
        // even the page-level writer reports that. This differs from a container's unbuffered page
        // writer, which reports no buffer even though it also writes straight to the response.
        super(enclosing);
        this.response = response;
        this.body = response == null ? new CharArrayWriter() : null;
        this.sink = body;
    }

    private Writer sink() throws IOException
    {
        if (sink == null)
        {
            sink = response.getWriter();
        }
        return sink;
    }

    /** The page's blocks are in this encoding, so the response is sent in it. */
    public void setInitCharacterEncoding(String encoding, boolean encodedBytesOk)
    {
        if (sink == null)
        {
            response.setCharacterEncoding(encoding);
        }
    }

    public void write(byte[] bytes, String text) throws IOException
    {
        write(text);
    }

    public void write(char[] chars, int offset, int length) throws IOException
    {
        sink().write(chars, offset, length);
    }

    public void newLine() throws IOException
    {
        write(System.lineSeparator());
    }

    public void print(boolean b) throws IOException
    {
        write(String.valueOf(b));
    }

    public void print(char c) throws IOException
    {
        write(String.valueOf(c));
    }

    public void print(int i) throws IOException
    {
        write(String.valueOf(i));
    }

    public void print(long l) throws IOException
    {
        write(String.valueOf(l));
    }

    public void print(float f) throws IOException
    {
        write(String.valueOf(f));
    }

    public void print(double d) throws IOException
    {
        write(String.valueOf(d));
    }

    public void print(char[] chars) throws IOException
    {
        write(chars);
    }

    public void print(String s) throws IOException
    {
        write(String.valueOf(s));
    }

    public void print(Object o) throws IOException
    {
        write(String.valueOf(o));
    }

    public void println() throws IOException
    {
        newLine();
    }

    public void println(boolean b) throws IOException
    {
        print(b);
        newLine();
    }

    public void println(char c) throws IOException
    {
        print(c);
        newLine();
    }

    public void println(int i) throws IOException
    {
        print(i);
        newLine();
    }

    public void println(long l) throws IOException
    {
        print(l);
        newLine();
    }

    public void println(float f) throws IOException
    {
        print(f);
        newLine();
    }

    public void println(double d) throws IOException
    {
        print(d);
        newLine();
    }

    public void println(char[] chars) throws IOException
    {
        print(chars);
        newLine();
    }

    public void println(String s) throws IOException
    {
        print(s);
        newLine();
    }

    public void println(Object o) throws IOException
    {
        print(o);
        newLine();
    }

    /** Only a buffered body can be cleared: page output has already gone to the response. */
    public void clear() throws IOException
    {
        if (body == null)
        {
            throw new IOException("The page writer is not buffered");
        }
        body.reset();
    }

    public void clearBuffer() throws IOException
    {
        if (body != null)
        {
            body.reset();
        }
    }

    public void flush() throws IOException
    {
        if (body != null)
        {
            throw new IOException("A tag body cannot be flushed");
        }
        sink().flush();
    }

    public void close() throws IOException
    {
        if (body == null)
        {
            sink().close();
        }
    }

    public int getRemaining()
    {
        return 0;
    }

    public Reader getReader()
    {
        return new StringReader(getString());
    }

    public String getString()
    {
        return body == null ? "" : body.toString();
    }

    public void writeOut(Writer out) throws IOException
    {
        out.write(getString());
    }
}
