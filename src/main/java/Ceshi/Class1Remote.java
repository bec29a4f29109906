package Ceshi;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>Class1Remote</code> interface provides a Java remote interface to MATLAB functions.
 * <p>
 * The methods in this interface mirror the methods in the
 * class, except <code>RemoteException</code> is thrown 
 * in place of <code>MWException</code>.
 * 
 * @see Class1
 * @see com.mathworks.toolbox.javabuilder.MWException
 * @see java.rmi.RemoteException
 * 
 */
public interface Class1Remote extends Poolable
{
    
    /**
     * Frees native resources associated with this object
     * @throws RemoteException An error has occurred during the function call.
     */
    void dispose() throws RemoteException;
    
    
    /**
     * Provides the MATLAB function from MATLAB file "Ceshi.m" as a method of this class.
     * The <code>Class1</code> class must be instantiated before this method may be invoked.
     * @throws RemoteException An error has occurred during the function call.
     * @param nargout number of outputs (lhs) to return.
     * @param rhs input arguments. If there are no inputs, an empty array (new Object[] {}) must be used.
     * @see com.mathworks.toolbox.javabuilder.MWException
     */
    Object[] Ceshi(int nargout, Object... rhs) throws RemoteException;
    
    
}
