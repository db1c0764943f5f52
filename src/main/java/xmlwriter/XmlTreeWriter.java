package xmlwriter;

import com.thoughtworks.xstream.io.i_2;
import com.thoughtworks.xstream.io.j_2;

public class XmlTreeWriter
{
    // 将reader当前节点连同属性、值和子节点递归写入writer
    public void writeNode(i_2 reader, j_2 writer)
    {
        writer.a(reader.i());
        int n = reader.getAttributeCount();
        for (int i = 0; i < n; i++)
        {
            writer.e(reader.getAttributeName(i), reader.n(i));
        }
        String value = reader.getValue();
        if (value!=null && value.length()>0)
        {
            writer.f(value);
        }
        while(reader.h())
        {
            // Each child is entered, written recursively, then left, so the reader is back on this
            // node before it checks for more children.
            reader.l();
            writeNode(reader, writer);
            reader.g();
        }
        writer.g();
    }
}
