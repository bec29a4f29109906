/* Stand-in for the MATLAB Runtime's javabuilder.jar: a MATLAB function's signature. */
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    /** The function's name; Octave checks the numbers of inputs and outputs itself. */
    final String name;

    public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin)
    {
        this.name = name;
    }
}
