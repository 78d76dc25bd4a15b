/*
 * Rewrites Android resource folders so that aapt v1 accepts them. For each source and destination
 * pair, fix walks the source tree twice. The first pass reads every values file to collect macro
 * definitions. The second pass copies each file: non-XML files go through unchanged, values files
 * are edited as DOM trees, and other XML is edited as text. Text-edited files that contain
 * aapt:attr are then reparsed, and their inline resources are split into sibling files named after
 * the host file with a running suffix.
 */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build tool (run by build/resources.sh): copies an AAR's res folder and rewrites what Debian's
 * aapt v1 rejects in resources compiled for aapt2: {@code <id>} tags, {@code <macro>}s,
 * percentage dimens, duplicate or typed android:* attrs in declare-styleable, forward
 * {@code @id/} references outside values, and inline {@code <aapt:attr>} resources, which are
 * moved into files of their own as aapt2 does.
 * Usage: java ResFix.java SRC_RES DEST_RES [SRC_RES DEST_RES ...]
 */
public class ResFix {
    /**
     * Namespace URIs matched and written by extract; ANDROID decides whether a hoisted attribute
     * is set in the android namespace.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String AAPT = "http://schemas.android.com/aapt";
    static final Pattern MACRO = Pattern.compile("@macro/[A-Za-z0-9_.]+");

    public static void main(String[] args) throws Exception {
        // Arguments are taken in pairs; an odd trailing argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) fix(Path.of(args[i]), Path.of(args[i + 1]));
    }

    static void fix(Path src, Path dest) throws Exception {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(src)) {
            files = walk.filter(Files::isRegularFile).toList();
        }
        Map<String, String> macros = new HashMap<>();
        // Macros are gathered from all values folders before any file is written, so a reference
        // resolves whichever folder or file defines it.
        for (Path f : files) {
            if (isValues(src, f)) collectMacros(parse(f), macros);
        }
        for (Path f : files) {
            // Each file keeps its relative path under dest, so src/layout/a.xml becomes
            // dest/layout/a.xml.
            Path out = dest.resolve(src.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            } else if (isValues(src, f)) {
                Document doc = parse(f);
                fixValues(doc, macros);
                write(doc, out);
            } else {
                // Turning @id/ into @+id/ lets a layout name an id before the view that declares
                // it.
                String text = Files.readString(f).replace("\"@id/", "\"@+id/");
                Matcher m = MACRO.matcher(text);
                // quoteReplacement keeps a $ or backslash in an expansion from being read as a
                // group reference.
                text = m.replaceAll(r -> Matcher.quoteReplacement(expand(r.group(), macros)));
                Files.writeString(out, text);
                if (text.contains("aapt:attr")) extractInline(out);
            }
        }
    }

    static boolean isValues(Path root, Path f) {
        return root.relativize(f).getName(0).toString().startsWith("values");
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getNamespaceURI and getLocalName in extract.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path out) throws Exception {
        var transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        transformer.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    /**
     * Returns a snapshot list rather than the live NodeList, so callers may remove or replace
     * children while looping over it.
     */
    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element e) list.add(e);
        }
        return list;
    }

    static void collectMacros(Document doc, Map<String, String> macros) {
        for (Element e : children(doc.getDocumentElement())) {
            if (e.getTagName().equals("macro")) {
                // A later definition of the same name overwrites an earlier one.
                macros.put("@macro/" + e.getAttribute("name"), e.getTextContent().trim());
            }
        }
    }

    static String expand(String value, Map<String, String> macros) {
        String v = value.trim();
        // Follows a chain of macros: @macro/a to @macro/b to 4dp gives 4dp. The cap of ten hops
        // stops a cycle, and an unknown name comes back trimmed but otherwise unchanged.
        for (int i = 0; i < 10 && macros.containsKey(v); i++) v = macros.get(v);
        return v;
    }

    static void fixValues(Document doc, Map<String, String> macros) {
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            switch (e.getTagName()) {
                // Definitions are dropped because every reference is expanded in place.
                case "macro" -> root.removeChild(e);
                case "id" -> {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e);
                }
                case "dimen" -> {
                    // A value such as 50% becomes an item of format fraction.
                    if (e.getTextContent().trim().endsWith("%")) {
                        Element item = doc.createElement("item");
                        item.setAttribute("type", "dimen");
                        item.setAttribute("format", "fraction");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e);
                    }
                }
                case "declare-styleable" -> {
                    Set<String> seen = new HashSet<>();
                    for (Element attr : children(e)) {
                        String name = attr.getAttribute("name");
                        // The first entry of a name is kept; later duplicates are removed.
                        if (!seen.add(name)) {
                            e.removeChild(attr);
                        } else if (name.startsWith("android:")) {
                            // android: entries refer to existing framework attrs, so their format
                            // and enum or flag children are stripped to leave a bare reference.
                            attr.removeAttribute("format");
                            for (Element value : children(attr)) attr.removeChild(value);
                        }
                    }
                }
                default -> { }
            }
        }
        // Runs after the tag rewrites, so the text of replacement items is expanded too.
        expandMacros(root, macros);
    }

    static void expandMacros(Element element, Map<String, String> macros) {
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            // Only text nodes whose trimmed content starts with @macro/ are replaced.
            if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().startsWith("@macro/")) {
                n.setNodeValue(expand(n.getNodeValue(), macros));
            } else if (n instanceof Element e) {
                expandMacros(e, macros);
            }
        }
    }

    /** Moves each {@code <aapt:attr name="X">child</aapt:attr>} into a file of its own. */
    static void extractInline(Path file) throws Exception {
        Document doc = parse(file);
        // base and type name the split files: drawable-v24/ic.xml gives base ic and type drawable.
        String base = file.getFileName().toString().replace(".xml", "");
        String type = file.getParent().getFileName().toString().split("-")[0];
        // A one-element array shares the counter across the recursion, keeping suffixes unique
        // within this file.
        int[] count = {0};
        extract(doc.getDocumentElement(), file, base, type, count);
        write(doc, file);
    }

    static void extract(Element element, Path file, String base, String type, int[] count)
            throws Exception {
        for (Element child : children(element)) {
            if (AAPT.equals(child.getNamespaceURI()) && child.getLocalName().equals("attr")) {
                // The first element child of aapt:attr is the inline resource, and it becomes the
                // root of a new document.
                Element inline = children(child).get(0);
                String name = base + "__" + count[0]++;
                Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element copy = (Element) sub.importNode(inline, true);
                sub.appendChild(copy);
                // Declares both prefixes on the new root so that the written file binds the
                // android: and aapt: prefixes its content uses.
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT);
                Path subFile = file.resolveSibling(name + ".xml");
                write(sub, subFile);
                // Reparses the new file so that nested aapt:attr blocks are split out as well,
                // under names like ic__0__0.
                extractInline(subFile);
                String attr = child.getAttribute("name");
                String local = attr.substring(attr.indexOf(':') + 1);
                String ns = attr.startsWith("android:") ? ANDROID : null;
                // The host element gains an attribute pointing at the new file: name
                // android:drawable gives android:drawable="@drawable/ic__0". Names without the
                // android: prefix are set by their local name with no namespace.
                element.setAttributeNS(ns, ns == null ? local : "android:" + local,
                        "@" + type + "/" + name);
                element.removeChild(child);
            } else {
                // Other children are searched recursively for deeper aapt:attr blocks.
                extract(child, file, base, type, count);
            }
        }
    }
}
