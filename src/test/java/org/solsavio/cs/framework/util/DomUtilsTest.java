/*
 * Checks that makeDOM reads the same XML from a string, a file and a URL, and returns null for
 * broken XML instead of throwing. Also checks that selectOne returns an element only when its
 * XPath matches exactly one node.
 */
package org.solsavio.cs.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.dom4j.Document;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DomUtilsTest {

    private static final String XML = "<root><item id=\"1\">a</item><item id=\"2\">b</item><name>x</name></root>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void makesDomFromStringFileAndUrl() throws Exception {
        File file = folder.newFile("doc.xml");
        Files.write(file.toPath(), XML.getBytes(StandardCharsets.UTF_8));
        assertEquals("x", DomUtils.selectOne(DomUtils.makeDOM(XML), "/root/name").getText());
        assertEquals("x", DomUtils.selectOne(DomUtils.makeDOM(file), "/root/name").getText());
        assertEquals("x", DomUtils.selectOne(DomUtils.makeDOM(file.toURI().toURL()), "/root/name").getText());
        assertNull(DomUtils.makeDOM("<root>"));
    }

    @Test
    public void selectsOneElementOnlyForASingleMatch() {
        Document dom = DomUtils.makeDOM(XML);
        // A relative XPath is resolved from the given element.
        assertEquals("b", DomUtils.selectOne(dom.getRootElement(), "item[@id='2']").getText());
        // Two item elements match, so the result is null rather than the first match.
        assertNull(DomUtils.selectOne(dom, "/root/item"));
    }
}
