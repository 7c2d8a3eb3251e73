/*
 * Starts one thread that prints its two constructor strings, xd then xe, each on its own line.
 */
package org.solsavio.cs.framework.test;

public class MultiThread extends Thread {

    private String xd;
    private String xe;

    public MultiThread(String xd, String xe) {
        this.xd = xd;
        this.xe = xe;
    }

    @Override
    public void run() {
        System.out.println(this.xd);
        System.out.println(this.xe);
    }

    public static void main(String[] args) {
        Thread t = new MultiThread("xiongda", "xionger");
        // main returns at once while the new thread prints.
        t.start();
    }

}
