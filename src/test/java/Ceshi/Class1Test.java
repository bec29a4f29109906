/*
 * Exercises Class1 and its Ceshi function, whose expected results are the magic squares of order 3
 * and 4. It covers printing from main, the Ceshi overloads taking varargs, an array or a list, and
 * constructors that find the CTF archive in a folder, a file or options. It also checks that
 * dispose and disposeAllInstances leave instances refusing calls.
 */
package Ceshi;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class Class1Test
{
    /**
     * Expected single output of Ceshi(1, 3); Class1RemoteTest reuses it.
     */
    static final double[][] MAGIC3 = {{8, 1, 6}, {3, 5, 7}, {4, 9, 2}};
    static final double[][] MAGIC4 = {{16, 2, 3, 13}, {5, 11, 10, 8}, {9, 7, 6, 12}, {4, 14, 15, 1}};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mainPrintsTheMagicSquareOrTheError() throws Exception
    {
        // The real streams are kept so that finally restores them even if main throws.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream(), failed = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(printed, true));
            System.setErr(new PrintStream(failed, true));
            Class1.main(new String[] {"4"});
            // With no arguments, main is expected to report an MWException on stderr rather than
            // throw out of the test.
            Class1.main(new String[] {});
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // Whitespace is collapsed to single spaces so the check ignores how the matrix display
        // aligns its columns.
        assertTrue(printed.toString().replaceAll("\\s+", " ").contains("ans = 16 2 3 13 5 11 10 8 9 7 6 12 4 14 15 1"));
        assertTrue(failed.toString().contains("MWException"));
    }

    @Test
    public void ceshiGivesTheMagicSquareInEachForm() throws Exception
    {
        Class1 c = new Class1();
        assertArrayEquals(new Object[] {MAGIC3}, c.Ceshi(1, 3));
        // The String "4" is expected to give the same result as the number 4.
        assertArrayEquals(new Object[] {MAGIC4}, c.Ceshi(1, "4"));
        Object[] lhs = new Object[1];
        // An output array of length 1 asks for one output, written back into lhs[0].
        c.Ceshi(lhs, new Object[] {3});
        assertArrayEquals(new Object[] {MAGIC3}, lhs);
        // Arrays.asList gives a fixed-size list that still supports set, which is how outputs are
        // written back.
        List<Object> list = Arrays.asList(new Object[1]);
        c.Ceshi(list, Arrays.asList(3));
        assertArrayEquals(MAGIC3, (double[][]) list.get(0));
        // With 3 and 4 as inputs, Ceshi gets more inputs than it accepts.
        assertTrue(assertThrows(MWException.class, () -> c.Ceshi(1, 3, 4)).getMessage().contains("too many inputs"));
        c.dispose();
    }

    @Test
    public void constructsFromAFolderAFileOrOptions() throws Exception
    {
        File ctf = new File(folder.getRoot(), "Ceshi.ctf");
        // The archive is copied out of the class path so it can be loaded both through its folder
        // and as a file.
        Files.copy(CeshiMCRFactory.class.getResourceAsStream("Ceshi.ctf"), ctf.toPath());
        assertArrayEquals(new Object[] {MAGIC3}, new Class1(folder.getRoot().getPath()).Ceshi(1, 3));
        assertArrayEquals(new Object[] {MAGIC3}, new Class1(ctf.getPath()).Ceshi(1, 3));
        File extractTo = folder.newFolder();
        // The CTF source is null here, so Class1 must supply its own; the Ceshi.m check confirms
        // extraction went into extractTo.
        Class1 c = new Class1(new MWComponentOptions(new MWCtfExtractLocation(extractTo.getPath()), null));
        assertArrayEquals(new Object[] {MAGIC3}, c.Ceshi(1, 3));
        assertTrue(new File(extractTo, "Ceshi.m").isFile());
        String empty = folder.newFolder().getPath();
        // A folder without the archive must fail with a message naming Ceshi.ctf.
        assertTrue(assertThrows(MWException.class, () -> new Class1(empty)).getMessage().contains("Ceshi.ctf"));
        Class1.disposeAllInstances();
    }

    @Test
    public void disposedInstancesRefuseCalls() throws Exception
    {
        Class1 c = new Class1();
        c.dispose();
        assertThrows(MWException.class, () -> c.Ceshi(1, 3));
        Class1 live = new Class1();
        // Reaches instances still referenced elsewhere, such as live, while a new instance made
        // afterwards still works.
        Class1.disposeAllInstances();
        assertThrows(MWException.class, () -> live.Ceshi(1, 3));
        assertArrayEquals(new Object[] {MAGIC3}, new Class1().Ceshi(1, 3));
        Class1.disposeAllInstances();
    }
}
