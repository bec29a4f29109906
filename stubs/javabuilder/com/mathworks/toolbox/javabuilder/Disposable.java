/* Stand-in for the MATLAB Runtime's javabuilder.jar: Disposable. */
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
