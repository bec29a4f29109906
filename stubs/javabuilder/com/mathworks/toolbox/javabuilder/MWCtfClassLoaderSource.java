/* Stand-in for the MATLAB Runtime's javabuilder.jar: a CTF archive, <componentName>.ctf, beside a class. */
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> componentClass)
    {
        fClass = componentClass;
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        InputStream in = fClass.getResourceAsStream(componentName + ".ctf");
        if (in == null) {
            throw new FileNotFoundException(componentName + ".ctf beside " + fClass.getName());
        }
        return in;
    }
}
