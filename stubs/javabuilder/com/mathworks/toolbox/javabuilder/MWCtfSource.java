/* Stand-in for the MATLAB Runtime's javabuilder.jar: where a component's CTF archive is read from. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public abstract class MWCtfSource
{
    /** Opens the CTF archive of the named component. */
    public abstract InputStream open(String componentName) throws IOException;
}
