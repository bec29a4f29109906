/*
 * Stand-in for the MATLAB Runtime's MWMCR (javabuilder.jar): GNU Octave (octave-cli) runs the
 * component's MATLAB files, unzipped from its CTF archive, in place of the MATLAB Runtime.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MWMCR
{
    /** The folder holding the extracted MATLAB files; null once disposed. */
    private File fDirectory;

    private MWMCR(File directory)
    {
        fDirectory = directory;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version) throws MWException
    {
        try (ZipInputStream ctf = new ZipInputStream(options.getCtfSource().open(componentName))) {
            File directory = options.getExtractLocation().getDirectory();
            for (ZipEntry entry; (entry = ctf.getNextEntry()) != null; ) {
                Files.copy(ctf, new File(directory, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return new MWMCR(directory);
        } catch (IOException e) {
            throw new MWException("Cannot read the CTF archive of " + componentName + ": " + e);
        }
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Calls the function with nargout = lhs.size() and returns each numeric output into lhs as double[rows][columns]. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        Scanner out = new Scanner(run("o=cell(1," + lhs.size() + ");[o{:}]=" + call(signature, rhs) + ";"
            + "for k=1:numel(o) x=double(o{k});printf('%d %d',size(x));printf(' %.17g',x.');printf('\\n');end"));
        for (int i = 0; i < lhs.size(); i++) {
            double[][] value = new double[out.nextInt()][out.nextInt()];
            for (double[] row : value) {
                for (int j = 0; j < row.length; j++) {
                    row[j] = Double.parseDouble(out.next());
                }
            }
            lhs.set(i, value);
        }
    }

    /** Calls the function with the command-line arguments as text, as at a prompt, and prints what Octave shows. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(call(signature, Arrays.asList(args))));
    }

    public void dispose()
    {
        fDirectory = null;
    }

    /** The call in Octave's syntax: Strings as char, numbers as numbers. */
    private static String call(MWFunctionSignature signature, List rhs)
    {
        StringBuilder call = new StringBuilder(signature.name).append('(');
        for (int i = 0; i < rhs.size(); i++) {
            Object arg = rhs.get(i);
            call.append(i == 0 ? "" : ",").append(arg instanceof String ? "'" + ((String) arg).replace("'", "''") + "'" : arg);
        }
        return call.append(')').toString();
    }

    /** Runs the code in octave-cli with the extracted files on its path and returns its output. */
    private String run(String code) throws MWException
    {
        if (fDirectory == null) {
            throw new MWException("The MWMCR instance has been disposed");
        }
        try {
            Process octave = new ProcessBuilder("octave-cli", "-q", "--norc", "--eval",
                "addpath('" + fDirectory.getPath() + "');" + code).start();
            String out = new String(octave.getInputStream().readAllBytes());
            String err = new String(octave.getErrorStream().readAllBytes());
            // Judged by the exit status: Debian's Octave 7.3 writes an error line to stderr even on success.
            if (octave.waitFor() != 0) {
                throw new MWException(err.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }
}
