/*
 * Empty package-private factory, used as the initial Log.FACTORY.
 */
package com.intellij.z.l;

class SimpleFactory implements LogFactory {
}
