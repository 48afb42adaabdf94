// Stand-in for the CN1 framework's XMLParser (obfuscated b2.c_2), over the JDK's DOM parser.
package b2;

import java.io.IOException;
import java.io.Reader;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class c_2 {
    /** Returns the root element, or null when the text is not well-formed XML. */
    public a_2 m(Reader reader) {
        try {
            return convert(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(reader)).getDocumentElement());
        } catch (IOException | ParserConfigurationException | SAXException e) {
            // Text that is not well-formed gives null in this stub, unlike the framework's
            // XMLParser, which parses leniently.
            return null;
        }
    }

    /** Whitespace-only text between elements is dropped. */
    private static a_2 convert(Element element) {
        a_2 result = new a_2(element.getTagName(), null);
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            result.attributes.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                result.children.add(convert((Element) node));
            } else if ((node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE)
                    && !node.getNodeValue().isBlank()) {
                result.children.add(new a_2(null, node.getNodeValue()));
            }
        }
        return result;
    }
}
