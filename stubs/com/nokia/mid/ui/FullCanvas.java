/*
 * Stand-in for Nokia's UI API class, which no registry serves. GameShell calls nothing of it but
 * its constructor: this is a plain MIDP Canvas that turns full-screen mode on.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas
{
	protected FullCanvas()
	{
		setFullScreenMode(true);
	}
}
