/*
 * Checks that Class1, exported over RMI through RemoteProxy and looked up from a local registry,
 * returns what a local call returns. It also checks that errors come back as RemoteException with
 * the original message, and that calls fail once the remote object is disposed.
 */
package Ceshi;

import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

import static org.junit.Assert.*;

public class Class1RemoteTest
{
    @Test
    public void remoteClientCallsCeshiAndDisposes() throws Exception
    {
        int port;
        // Binding port 0 lets the system pick a free port, and closing the socket releases it for
        // the registry to take.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocateRegistry.createRegistry(port).bind("Class1", RemoteProxy.newProxyFor(new Class1(), Class1Remote.class, false));
        Class1Remote remote = (Class1Remote) LocateRegistry.getRegistry("127.0.0.1", port).lookup("Class1");
        assertArrayEquals(new Object[] {Class1Test.MAGIC3}, remote.Ceshi(1, 3));
        // Three inputs exceed what Ceshi accepts, and the proxy rethrows the MWException as a
        // RemoteException carrying its message.
        assertTrue(assertThrows(RemoteException.class, () -> remote.Ceshi(1, 3, 4)).getMessage().contains("too many inputs"));
        // Dispose runs through the proxy on the exported Class1, so the next remote call reaches a
        // disposed instance.
        remote.dispose();
        assertTrue(assertThrows(RemoteException.class, () -> remote.Ceshi(1, 3)).getMessage().contains("disposed"));
    }
}
