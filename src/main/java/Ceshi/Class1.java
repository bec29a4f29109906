package Ceshi;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>Class1</code> class provides a Java interface to MATLAB functions.
 * <p>
 * This class encapsulates the following functions:
 * <ul>
 * <li>{@link #disposeAllInstances} - dispose of all instances of this class.
 * <li>{@link #Ceshi} - invokes the MATLAB function Ceshi.
 * </ul>
 * <p>
 * Call <code>disposeAllInstances()</code> to dispose of all instances
 * of this class at once.
 */
public class Class1 extends MWComponentInstance<Class1>
{
    /**
     * Tracks all instances of this class to allow them to be disposed
     * proactively.
     * @see #disposeAllInstances
     * @see #dispose
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    
    /** Function signature */
    private static final MWFunctionSignature sCeshiSignature =
        new MWFunctionSignature(1,
                                false,
                                "Ceshi",
                                1,
                                false);
    
        
    /**
     * Constructs a new instance of the <code>Class1</code> component.
     * 
     * Basic constructor.
     * 
     * @exception MWException An error has occurred during the function call.
     */
    public Class1() throws MWException
    {
        // Uses the factory's default options.
        this(CeshiMCRFactory.newInstance());
    }

    private Class1(MWMCR mcr) throws MWException
    {
        // Registration follows the base constructor, so an instance whose construction throws is
        // never added to sInstances.
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            sInstances.add(this);
        }
    }
    

    
    /**
     * @param pathToComponentCTF Path to component's CTF archive
     */
    private static MWComponentOptions getPathToComponentOptions(String pathToComponentCTF)
    {
        // The same path serves as both the extraction location and the directory the CTF is read
        // from.
        return new MWComponentOptions(
            new MWCtfExtractLocation(pathToComponentCTF),
            new MWCtfDirectorySource(pathToComponentCTF)
        );
    }
    
    /**
     * Constructs a new instance of the <code>Class1</code> component, using the
     * specified path to the component's CTF archive.  This may be a directory
     * (or a jar file) containing a file named Ceshi.ctf, or the path to a CTF
     * archive file, named with the component name, such as
     * /home/auser/myapp/application/Ceshi.ctf.
     * @param pathToComponentCTF <code>java.lang.String</code> indicating the path to the component's CTF archive.
     * @exception MWException An error has occurred during the function call.
     */
    public Class1(String pathToComponentCTF) throws MWException
    {
        this(CeshiMCRFactory.newInstance( getPathToComponentOptions(pathToComponentCTF)));
    }

    /**
     * Constructs a new instance of the <code>Class1</code> component, using the
     * specified {@link MWComponentOptions}.
     * @param componentOptions Options specifying how to initialize the component's CTF archive.
     * @exception MWException An error has occurred during the function call.
     */
    public Class1(MWComponentOptions componentOptions) throws MWException
    {
        // componentOptions must not be null, because the factory reads its CTF source. Options
        // without a CTF source get the class-loader default.
        this(CeshiMCRFactory.newInstance(componentOptions));
    }
    
    
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // The finally block removes this object from sInstances even when the base dispose throws,
        // so the set never keeps a disposed instance reachable.
        try {
            super.dispose();
        }
        finally{
            // Same monitor as the constructor and disposeAllInstances.
            synchronized(Class1.class) {            
                sInstances.remove(this);
            }
        }
    }
    
    
    /**
     * Invokes the first MATLAB function specified on the command line.
     * Calling this method is equivalent to invoking
     * {@link com.mathworks.toolbox.javabuilder.internal.MWMCR#runMain}
     * on an instance of MWMCR constructed for this component.
     * 
     * @see com.mathworks.toolbox.javabuilder.internal.MWMCR#runMain
     */
    public static void main (String[] args)
    {
        try {
            MWMCR mcr = CeshiMCRFactory.newInstance();
            mcr.runMain( sCeshiSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            // Every Throwable, Errors included, is printed and swallowed, so main returns
            // normally.
            t.printStackTrace();
        } 
    }
    
    
    /**
     * Disposes all instances of this class.
     */
    public static void disposeAllInstances()
    {
        // Each dispose() re-enters this monitor to remove itself. Java monitors are reentrant, so
        // this does not block.
        synchronized(Class1.class) {
            // dispose remaining in-scope objects; iterate a copy since dispose() removes from the set
            for (Disposable disposable : new ArrayList<Disposable>(sInstances)) {
                disposable.dispose();
            }
            // Entries have normally removed themselves already, and this empties the set
            // regardless.
            sInstances.clear();
        }
    }
    
    

    /**
     * Provides the MATLAB function from MATLAB file "Ceshi.m" as a method of this class.
     * 
     * All inputs and outputs to the MATLAB function are provided as Lists.
     * The number of outputs is determined by the size of the "lhs" List.
     * If the number of inputs is zero then an empty array may be used as the "rhs"
     * argument.
     * 
     * The <code>Class1</code> class must be instantiated before this method may be invoked.
     * @param lhs List in which to return outputs. Number of outputs (nargout) is determined by allocated size of this List. Outputs are returned sequentially from the first element.
     * @param rhs List containing inputs. Number of inputs (nargin) is determined by the allocated size of this List. Inputs are supplied sequentially starting with the first element. If there are no inputs, an empty array (new Object[] {}) must be used.
     * @exception MWException An error has occurred during the function call.
     * @see #Ceshi
     */
    public void Ceshi(List lhs, List rhs) throws MWException
    {
        // The size of lhs sets nargout and the size of rhs sets nargin.
        fMCR.invoke(lhs, rhs, sCeshiSignature);
    }
    
    
    /**
     * Provides the MATLAB function from MATLAB file "Ceshi.m" as a method of this class.
     * 
     * All inputs and outputs to the MATLAB function are provided as object arrays.
     * The number of outputs is determined by the length of the "lhs" array.
     * If the number of inputs is zero then an empty array may be used as the "rhs"
     * argument.
     * 
     * The <code>Class1</code> class must be instantiated before this method may be invoked.
     * @param lhs array in which to return outputs. returns sequentially from the first element.
     * @param rhs array containing inputs. Inputs are supplied sequentially starting with the first element. If there are no inputs, an empty array (new Object[] {}) must be used.
     * @exception MWException An error has occurred during the function call.
     * @see #Ceshi
     */
    public void Ceshi(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList returns a fixed-size view backed by the array, so outputs the runtime
        // writes into the list land directly in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sCeshiSignature);
    }
    
    /**
     * Provides the MATLAB function from MATLAB file "Ceshi.m" as a method of this class.
     * The <code>Class1</code> class must be instantiated before this method may be invoked.
     * @param nargout number of output arguments (lhs) to return
     * @param rhs array containing inputs. If there are no inputs, an empty array (new Object[] {}) must be used.
     * @return array of length nargout containing the function outputs. Outputs are returned sequentially starting with the first element. 
     */
    public Object[] Ceshi(int nargout, Object... rhs) throws MWException
    {
        // The array length sets nargout. For example, 2 gives a two-element array that is filled
        // in place through the list view. Zero yields an empty result, and a negative value throws
        // NegativeArraySizeException.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sCeshiSignature),
                    sCeshiSignature);
        return lhs;
    }
    

}
