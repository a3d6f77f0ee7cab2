package laser.lj.ast.spatial;

import java.io.Serializable;

/**
 * A place on a diagram, in whole units.
 */
public class Point
	implements Serializable
{
	private int x;
	private int y;

	public Point( int x, int y )
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
