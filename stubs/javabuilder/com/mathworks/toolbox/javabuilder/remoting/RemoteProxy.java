/* Stand-in for the MATLAB Runtime's javabuilder.jar: RemoteProxy, which exports a component over RMI. */
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy
{
    /**
     * Exports an RMI object implementing remoteInterface that calls impl's method of the same name and
     * parameter types; an exception thrown there becomes a RemoteException. Outputs are already plain
     * Java arrays, so marshalOutputs changes nothing.
     */
    public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface, boolean marshalOutputs)
        throws RemoteException
    {
        T proxy = remoteInterface.cast(Proxy.newProxyInstance(remoteInterface.getClassLoader(),
            new Class<?>[] {remoteInterface}, (self, method, args) -> {
                try {
                    return impl.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(impl, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage());
                }
            }));
        return remoteInterface.cast(UnicastRemoteObject.exportObject(proxy, 0));
    }
}
