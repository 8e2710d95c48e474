/*
 * Stand-in for the Cocos2d-x script engine's bridge: no script runs. Each script is printed to
 * standard output and kept, in order, for the tests and the start example to read.
 */
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new ArrayList<String>();

    public static void evalString(String script) {
        System.out.println("evalString: " + script);
        evaluated.add(script);
    }
}
