// Stand-in for the J2EE application server: the naming service. It gives the current
// component its java:comp/env (env-entry values, ejb-refs resolved through CosNaming).
package j2ee;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NamingContextExt;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Naming implements InitialContextFactory, InvocationHandler {

    // The descriptor element (session or application-client) whose env-entry and ejb-ref apply.
    static final ThreadLocal<Element> environment = new ThreadLocal<Element>();
    static NamingContextExt names;
    static final String port = System.getProperty("j2ee.port", "3700");

    static ORB start(String hostKey, String portKey) {
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Naming.class.getName());
        Properties props = new Properties();
        props.setProperty(hostKey, "127.0.0.1");
        props.setProperty(portKey, port);
        return ORB.init(new String[0], props);
    }

    static Element descriptor(String name) throws Exception {
        try (InputStream in = Naming.class.getClassLoader().getResourceAsStream(name)) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
    }

    static String text(Element parent, String tag) {
        return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    public Context getInitialContext(Hashtable<?, ?> env) {
        return (Context) Proxy.newProxyInstance(Naming.class.getClassLoader(), new Class<?>[] {Context.class}, this);
    }

    public Object invoke(Object context, Method method, Object[] args) throws Exception {
        if (method.getName().equals("close")) {
            return null;
        }
        // Only close and lookup with a String name are handled here. lookup(Name) throws
        // OperationNotSupportedException, whereas a J2EE server's java:comp/env context answers
        // it.
        if (!method.getName().equals("lookup") || !(args[0] instanceof String)) {
            throw new OperationNotSupportedException(method.getName());
        }
        String name = (String) args[0];
        if (name.equals("java:comp/env")) {
            return context;
        }
        Element entry = entry("env-entry", name);
        if (entry != null) {
            // Returns the trimmed text as a String whatever env-entry-type says, while a J2EE
            // server returns an object of the declared type, such as an Integer.
            return text(entry, "env-entry-value");
        }
        Element ref = entry("ejb-ref", name);
        if (ref != null) {
            try {
                return names.resolve_str(text(ref, "ejb-link"));
            } catch (UserException e) {
                throw new NameNotFoundException(name + ": " + e);
            }
        }
        throw new NameNotFoundException(name);
    }

    // The current environment's env-entry or ejb-ref (tag) whose <tag>-name is name, or null.
    private static Element entry(String tag, String name) {
        NodeList entries = environment.get().getElementsByTagName(tag);
        for (int i = 0; i < entries.getLength(); i++) {
            if (text((Element) entries.item(i), tag + "-name").equals(name)) {
                return (Element) entries.item(i);
            }
        }
        return null;
    }
}
