/* Stand-in for the MATLAB Runtime's javabuilder.jar: Poolable, a remote component interface. */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

public interface Poolable extends Remote
{
}
