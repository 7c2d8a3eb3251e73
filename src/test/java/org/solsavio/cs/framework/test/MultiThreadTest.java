/*
 * Swaps System.out for a buffer, runs one MultiThread and checks that it printed the first string
 * and then the second, each on its own line.
 */
package org.solsavio.cs.framework.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MultiThreadTest {

    @Test
    public void printsFirstStringThenSecondFromItsThread() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Thread t = new MultiThread("xiongda", "xionger");
            t.start();
            // join makes sure the thread has printed everything before System.out is restored.
            t.join();
        } finally {
            System.setOut(out);
        }
        String n = System.lineSeparator();
        assertEquals("xiongda" + n + "xionger" + n, printed.toString());
    }
}
