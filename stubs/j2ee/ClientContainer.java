// Stand-in for the J2EE application server: its application client container. It runs a client
// class's main against the server with the environment of META-INF/application-client.xml.
package j2ee;

import java.util.Arrays;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

public class ClientContainer {

    public static void main(String[] args) throws Exception {
        ORB orb = Naming.start("org.omg.CORBA.ORBInitialHost", "org.omg.CORBA.ORBInitialPort");
        Naming.names = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        Naming.environment.set(Naming.descriptor("META-INF/application-client.xml"));
        Class.forName(args[0]).getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        System.exit(0);
    }
}
