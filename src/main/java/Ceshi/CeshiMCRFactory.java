package Ceshi;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class CeshiMCRFactory
{
    
    
    /** Component's uuid */
    private static final String sComponentId = "Ceshi_F8886F7816EEC0EEE85C13636D99EC47";
    
    /** Component name */
    private static final String sComponentName = "Ceshi";
    
   
    /** Pointer to default component options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(CeshiMCRFactory.class)
        );
    
    
    /**
     * Only the static factory methods are used, so no instance is ever created.
     */
    private CeshiMCRFactory()
    {
        // Never called.
    }
    
    
    
    
    
    /**
     * Creates and returns an instance of the MWMCR, using the parameterized component options.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // Without a CTF source the component cannot be located, so the class-loader source from
        // the defaults is filled in. It goes on a new options object, which leaves the caller's
        // instance unchanged.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, 
            CeshiMCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[]{9,4,0}
        );
    }
    
    
    /**
     * Creates and returns an instance of the MWMCR, using the default component options.
     */
    public static MWMCR newInstance() throws MWException
    {
        // The defaults extract to the cache and read the CTF through this class's class loader.
        return newInstance(sDefaultComponentOptions);
    }
}
