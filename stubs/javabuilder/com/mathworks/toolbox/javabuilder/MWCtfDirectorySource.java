/* Stand-in for the MATLAB Runtime's javabuilder.jar: a CTF archive file, or <componentName>.ctf in a folder. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfDirectorySource extends MWCtfSource
{
    private final File fPath;

    public MWCtfDirectorySource(String path)
    {
        fPath = new File(path);
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        return new FileInputStream(fPath.isFile() ? fPath : new File(fPath, componentName + ".ctf"));
    }
}
