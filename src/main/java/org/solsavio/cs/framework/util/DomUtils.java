/*
 * Parses XML from a string, URL or file into a dom4j Document, and picks single elements by XPath.
 * Each parse builds a fresh reader with external entities and external DTD loading turned off. A
 * failed parse prints the error and returns null instead of throwing, so callers must check for
 * null.
 */
package org.solsavio.cs.framework.util;

import java.io.File;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class DomUtils {

    /**
     * 选择出第一个Element元素
     * @param element
     * @param xpath xpath表达式
     * @return
     */
    public static Element selectOne(Element element, String xpath) {
        // selectObject can yield a list, a node of another type, a string or a number. Only a lone
        // Element result is returned, and anything else gives null.
        Object obj = element.selectObject(xpath);
        if (obj instanceof Element) {
            return (Element) obj;
        } else {
            return null;
        }
    }

    /**
     * 选择出第一个Element元素
     * @param dom
     * @param xpath xpath表达式
     * @return
     */
    public static Element selectOne(Document dom, String xpath) {
        Object obj = dom.selectObject(xpath);
        if (obj instanceof Element) {
            return (Element) obj;
        } else {
            return null;
        }
    }

    /**
     * 创建不加载外部实体和外部DTD的解析器
     */
    private static SAXReader createReader() {
        SAXReader reader = new SAXReader();
        try {
            // Turning these features off stops the parser from fetching external entities and DTDs
            // named in the input.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return reader;
    }

    /**
     * 通过内容创建DOM，失败返回null
     */
    public static Document makeDOM(String str) {
        SAXReader reader = createReader();
        Document document = null;
        try {
            document = reader.read(new StringReader(str));
        } catch (DocumentException e) {
            e.printStackTrace();
            System.out.println("通过内容创建DOM失败");
            // Returning here means callers never see the DocumentException, only null.
            return null;
        }
        return document;
    }

    /**
     * 通过URL创建DOM，失败返回null
     */
    public static Document makeDOM(URL url) {
        SAXReader reader = createReader();
        Document document = null;
        try {
            document = reader.read(url);
        } catch (DocumentException e) {
            e.printStackTrace();
            System.out.println("通过URL创建DOM失败");
            return null;
        }
        return document;
    }

    /**
     * 通过File创建DOM，失败返回null
     */
    public static Document makeDOM(File file) {
        SAXReader reader = createReader();
        Document document = null;
        try {
            document = reader.read(file);
        } catch (DocumentException e) {
            e.printStackTrace();
            System.out.println("通过File创建DOM失败");
            return null;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        return document;
    }



}
