/*
 * Checks that XmlTreeWriter.writeNode copies a whole tree from a DomDriver reader to a
 * CompactWriter. CompactWriter adds no whitespace, so the output must equal the input exactly.
 */
package xmlwriter;

import static org.junit.Assert.assertEquals;

import com.thoughtworks.xstream.io.xml.CompactWriter;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.junit.Test;

import java.io.StringReader;
import java.io.StringWriter;

public class XmlTreeWriterTest {
    @Test
    public void aTreeComesOutWhole() {
        String xml = "<feed id=\"1\" lang=\"zh\"><video serial=\"24150\">上</video><video serial=\"24151\"><tag>hot</tag></video><empty/></feed>";
        StringWriter out = new StringWriter();
        new XmlTreeWriter().writeNode(new DomDriver().createReader(new StringReader(xml)), new CompactWriter(out));
        assertEquals(xml, out.toString());
    }
}
