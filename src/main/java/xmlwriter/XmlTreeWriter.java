/*
 * Copies an XStream node tree from reader to writer depth first, keeping names, attributes, text
 * and nesting.
 */
package xmlwriter;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class XmlTreeWriter
{
    // 将reader当前节点连同属性、值和子节点递归写入writer
    public void writeNode(HierarchicalStreamReader reader, HierarchicalStreamWriter writer)
    {
        writer.startNode(reader.getNodeName());
        int n = reader.getAttributeCount();
        for (int i = 0; i < n; i++)
        {
            writer.addAttribute(reader.getAttributeName(i), reader.getAttribute(i));
        }
        String value = reader.getValue();
        // Null or empty text is skipped.
        if (value!=null && value.length()>0)
        {
            writer.setValue(value);
        }
        while(reader.hasMoreChildren())
        {
            reader.moveDown();
            writeNode(reader, writer);
            // Returns the reader to this node, so hasMoreChildren can check for the next child.
            reader.moveUp();
        }
        writer.endNode();
    }
}
