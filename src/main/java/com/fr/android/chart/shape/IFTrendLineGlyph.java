/*
 * Fits a trend curve to sample points and turns it into a drawable path. fitting must run before
 * drawing. For the linear, polynomial, log, exponent and power types it stores coefficients in
 * val; for the moving-average type it builds the path directly from the points. drawShape then
 * evaluates calculator, which reads val, across a rectangle and installs the resulting path, and
 * toString prints the same coefficients as formula text. val starts as two zeros, so drawing
 * before any fit yields the zero function.
 */
package com.fr.android.chart.shape;

public class IFTrendLineGlyph extends IFChartFoldLine {
	/**
	 * Fitted coefficients: {slope, intercept} for linear and log, {a, b} for exponent and power,
	 * and for polynomial val[i] is the coefficient of x^i with length degree + 1.
	 */
	private double[] val = new double[2]; 

	private IFTrendLineType equation = IFTrendLineType.POLYNOMIAL;

	/**
	 * Polynomial degree; fitting lowers it to point count minus one and keeps the lowered value.
	 */
	private int square = 6;

	/**
	 * Window length of the moving average.
	 */
	private int average = 5;

	public IFTrendLineGlyph(IFChartGeneralPath generalPath) {
		super(generalPath);
	}

	public IFTrendLineGlyph() {
		this(null);
	}

	public void setEquation(IFTrendLineType type) {
		equation = type;
	}

	public void setAverage(int average) {
		this.average = average;
	}
	public int getAverage() {
		return this.average;
	}

	public void setSquare(int square) {
		this.square = square;
	}

	/**
	 * Samples x from the left edge up to but excluding the right edge in steps of one unit; a rect
	 * at x 5 with width 10 samples x = 5..14. The built path replaces the current one, so fitting
	 * must have set val first.
	 */
	public void drawShape(IFChartRect r) {
		// Type codes outside 0..4 return without touching the current path.
		if (equation.toInt() < 0 || equation.toInt() > 4) {
			return;
		}
		IFChartGeneralPath path = new IFChartGeneralPath();
		double startX = r.getX();
		boolean isMoveTo = true;
		for (double i = startX; i < r.getWidth() + r.getX(); i += 1) {
			double calu = calculator(i);
			// points outside the drawing area break the curve into segments
			if (calu > r.getHeight() + r.getY() || calu < r.getY()) {
				isMoveTo = true;
				continue;
			}
			if(isMoveTo) {
				path.moveTo((float)i, (float)calu);
				isMoveTo = false;
			}
			else{
				path.lineTo((float)i, (float)calu);
			}
		}
		this.setGeneralPath(path);
	}

	/**
	 * 曲线拟合.
	 */
	public void fitting(double[] x, double[] y) {
		// Mismatched arrays are ignored and the previous fit stays in place.
		if (x.length != y.length) {
			return;
		}
		// With no points there is no polynomial to fit; the previous coefficients and degree stay.
		if (x.length == 0 && equation == IFTrendLineType.POLYNOMIAL) {
			return;
		}
		// A degree-n polynomial needs n + 1 points, so 4 points with square 6 fit a cubic; the cap
		// is written back, so later fits with more points keep the lower degree.
		square = square > x.length - 1 ? x.length - 1 : square;
		if (equation == IFTrendLineType.LINEAR) {
			linear(x, y);
		} else if (equation == IFTrendLineType.POLYNOMIAL) {
			polynomial(x, y, square);
		} else if (equation == IFTrendLineType.LOG) {
			log(x, y);
		} else if (equation == IFTrendLineType.EXPONENT) {
			exponent(x, y);
		} else if (equation == IFTrendLineType.POWER) {
			power(x, y);
		}else if (equation == IFTrendLineType.MA) {
			ma(x, y);
		}
	}

	/**
	 * Evaluates the stored fit at one x; the moving-average type and any other type give NaN here
	 * because their shape is built in fitting.
	 */
	private double calculator(double value) {
		if (equation == IFTrendLineType.LINEAR) {
			return linearFunc(value);
		} else if (equation == IFTrendLineType.POLYNOMIAL) {
			return polynomialFunc(value);
		} else if (equation == IFTrendLineType.LOG) {
			return logFunc(value);
		} else if (equation == IFTrendLineType.EXPONENT) {
			return exponentFunc(value);
		} else if (equation == IFTrendLineType.POWER) {
			return powerFunc(value);
		}
		return Double.NaN;
	}

	/**
	 * 线性回归
	 */
	private void linear(double[] x, double[] y) {
		// Ordinary least squares over the sums; for x = {1,2,3}, y = {2,4,6}: sums 6, 12, 14, 28,
		// d = 36 - 42 = -6, slope a = (72 - 84) / -6 = 2, intercept b = (12 - 12) / 3 = 0.
		double xsum = 0, ysum = 0, sqsum = 0, xysum = 0;
		int n = x.length;
		for (int i = 0; i < x.length; i++) {
			xsum += x[i];
			ysum += y[i];
			sqsum += x[i] * x[i];
			xysum += x[i] * y[i];
		}
		// d is zero when there are no points or all x are equal; val then keeps its earlier
		// values.
		double d = xsum * xsum - n * sqsum;
		if(d == 0) {
			return;
		}
		double a, b;
		a = (ysum * xsum - n * xysum) / d;
		b = (ysum - xsum * a) / n;
		val[0] = a;
		val[1] = b;
	}

	/**
	 * Builds the powers table B[i][j] = x[j]^i; for x = {2,3} and size 3 the rows are {1,1},
	 * {2,3}, {4,9}.
	 */
	private double[][] initB(double[] x, int size) {
		double[][] B = new double[size][x.length];
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < x.length; j++) {
				double a = 1;
				for (int k = 0; k < i; k++) {
					a *= x[j];
				}
				B[i][j] = a;
			}

		}
		return B;
	}

	/**
	 * Forms the normal matrix A = B·Bᵀ, whose entry [i][j] is the sum of x^(i+j). It then factors
	 * it in place by Doolittle LU: on and above the diagonal hold U, below it the L multipliers,
	 * whose unit diagonal is implied. A[0][0] equals the point count.
	 */
	private double[][] initA(double[] x, int size, double[][] B) {
		double[][] A = new double[size][size];
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < size; j++) {
				double ab = 0;
				for (int k = 0; k < x.length; k++) {
					ab += B[i][k] * B[j][k];
				}
				A[i][j] = ab;
			}
		}
		double temp;
		// The first column of L is the first column divided by U[0][0].
		for (int j = 1; j < size; j++) {
			A[j][0] = A[j][0] / A[0][0];
		}
		for (int i = 1; i < size; i++) {
			for (int j = i; j < size; j++) {
				temp = 0;
				for (int k = 0; k < i; k++) {
					temp += A[k][j] * A[i][k];
				}
				// Finishes row i of U by subtracting the products of earlier L and U entries.
				A[i][j] = A[i][j] - temp;

				if (j != size - 1) {// 最后一行就不做此公式了
					temp = 0;
					for (int k = 0; k < i; k++) {
						temp += A[k][i] * A[j + 1][k];
					}
					// Fills column i of L one row ahead, using U[i][i] set in the j = i pass, so
					// the entry is ready before row j + 1 of U is built.
					A[j + 1][i] = (A[j + 1][i] - temp) / A[i][i];
				}
			}
		}
		return A;
	}

	/**
	 * Solves the normal equations (B·Bᵀ)·val = B·y through the LU factors; val is reallocated to n
	 * + 1 entries, lowest power first.
	 */
	private void polynomial(double[] x, double[] y, int n) {
		int size = n + 1;
		double[][] B = initB(x, size);
		double[][]A = initA(x, size, B);
		double temp;
		double[] C = new double[size];
		double[] w = new double[size];
		val = new double[size];
		// C矩阵系数右侧
		for (int i = 0; i < size; i++) {
			temp = 0;
			for (int j = 0; j < x.length; j++) {
				temp += y[j] * B[i][j];
			}
			C[i] = temp;
		}

		// Forward substitution L·w = C; no division because L has a unit diagonal.
		w[0] = C[0];
		for (int i = 1; i < size; i++) {
			temp = 0;
			for (int j = 0; j < i; j++) {
				temp += A[i][j] * w[j];
			}
			w[i] = (C[i] - temp);
		}
		// Back substitution U·val = w, starting from the highest power.
		val[size - 1] = w[size - 1] / A[size - 1][size - 1];
		for (int i = size - 2; i >= 0; i--) {
			temp = 0;
			for (int j = i + 1; j < size; j++) {
				temp += A[i][j] * val[j];
			}
			val[i] = ((w[i] - temp) / A[i][i]);
		}
	}

	private void log(double[] x, double[] y) {
		// Only x > 0 are kept because ln is undefined otherwise; it then fits y against ln x, so
		// val becomes {a, b} of a·ln x + b.
		int p = 0;
		for (int i = 0; i < x.length; i++) {
			if (x[i] > 0) {
				p++;
			}
		}
		double[] xv = new double[p];
		double[] yv = new double[p];
		p = 0;
		for (int i = 0; i < x.length; i++) {
			if (x[i] > 0) {
				xv[p] = Math.log(x[i]);
				yv[p] = y[i];
				p++;
			}
		}
		linear(xv, yv);
	}
/**
 * 指数公式： y = a * EXP(b * x)
 */
	private void exponent(double[] x, double[] y) {
		// Only y > 0 are kept; ln y = ln a + b·x is fitted as a straight line.
		int p = 0;
		for (int i = 0; i < y.length; i++) {
			if (y[i] > 0) {
				p++;
			}
		}
		double[] xv = new double[p];
		double[] yv = new double[p];
		p = 0;
		for (int i = 0; i < y.length; i++) {
			if (y[i] > 0) {
				xv[p] = x[i];
				yv[p] = Math.log(y[i]);
				p++;
			}
		}
		linear(xv, yv);
		// The line fit yields {b, ln a}; swapping and exponentiating gives {a, b}, e.g. y =
		// 2·e^(3x) gives {3, ln 2} then {2, 3}.
		double temp = val[0];
		val[0] = Math.exp(val[1]);
		val[1] = temp;
	}
/**
 * 力　y = a * POWER(x, b)
 */
	private void power(double[] x, double[] y) {
		// Points need x > 0 and y > 0 since both are logged; ln y = ln a + b·ln x is fitted as a
		// line.
		int p = 0;
		for (int i = 0; i < x.length; i++) {
			if (x[i] > 0 &&  y[i] > 0) {
				p++;
			}
		}
		double[] xv = new double[p];
		double[] yv = new double[p];
		p = 0;
		for (int i = 0; i < x.length; i++) {
			if (x[i] > 0 &&  y[i] > 0) {
				xv[p] = Math.log(x[i]);
				yv[p] = Math.log(y[i]);
				p++;
			}
		}
		linear(xv, yv);
		// Same swap as exponent: {b, ln a} becomes {a, b}.
		double temp = val[0];
		val[0] = Math.exp(val[1]);
		val[1] = temp;
	}
	
	/**
	 * The first point is plotted as is, the next ones use the mean of all points so far, and after
	 * that a trailing window of average points; with average 5, index 2 averages y0..y2 and index
	 * 7 averages y3..y7.
	 */
	private void ma(double[] x, double[] y) {
		IFChartGeneralPath path = new IFChartGeneralPath();
		for(int i = 0;i<x.length;i++) {
			if(i == 0) {
				path.moveTo((float)x[i], (float)y[i]);
			}else if(i < getAverage()) {
				double valSum = 0;
				for(int j = 0;j<i+1;j++) {
					valSum += y[j];
				}
				path.lineTo((float)x[i], (float)valSum/(i+1));
			}else {
				double val = 0;
				for(int j = 0;j<getAverage();j++) {
					val += y[i-j];
				}
				path.lineTo((float)x[i], (float)val/getAverage());
			}
		}
		
		this.setGeneralPath(path);
	}

	private double linearFunc(double value) {
		return val[0] * value + val[1];
	}

	/**
	 * Sums val[i]·x^i for every stored coefficient.
	 */
	private double polynomialFunc(double value) {
		double result = 0.0;
		for (int i = 0; i < val.length; i++) {
			result += val[i] * Math.pow(value, i);
		}
		return result;
	}
/**
 * 对数公式： y = a * LN(x) + b
 */
	private double logFunc(double value) {
		// ln is undefined for non-positive x, so these give NaN.
		if (value <= 0) {
			return Double.NaN;
		}
		return val[0] * Math.log(value) + val[1];
	}
/**
 * 指数公式： y = a * EXP(b * x)
 */
	private double exponentFunc(double value) {
		return val[0] * Math.exp(value * val[1]);
	}
/**
 * 力　y = a * POWER(x, b)
 */
	private double powerFunc(double value) {
		return val[0] * Math.pow(value, val[1]);
	}

	@Override
	public String toString() {
		// A negative intercept is shown as a subtraction of its magnitude.
		if (equation == IFTrendLineType.LINEAR) {
			String e = "";
			if (val[1] < 0) {
				e = val[0] + " * x" + " - " + (0 - val[1]);
			} else {
				e = val[0] + " * x" + " + " + val[1];
			}
			return e;
		} else if (equation == IFTrendLineType.POLYNOMIAL) {
			// Builds the terms from the constant upward, wrapping each higher power around the
			// text so far, so the highest power comes first; val = {1, -2, 3} gives "3.0 *
			// POWER(x, 2) - 2.0 * POWER(x, 1) + 1.0".
			String s = "";
			String op = "";
			if (val[0] < 0) {
				s = "" + (0 - val[0]);
				op = "-";
			} else {
				s = "" + val[0];
				op = "+";
			}

			String p = "";
			for (int i = 1; i < val.length; i++) {
				p = " * POWER(x, " + i + ") " + op + " " + s;
				if (val[i] < 0) {
					s = "" + (0 - val[i]) + p;
					op = "-";
				} else {
					s = "" + val[i] + p;
					op = "+";
				}
			}
			return s;
		} else if (equation == IFTrendLineType.LOG) {
			String e = "";
			if (val[1] < 0) {
				e = val[0] + " * LN(x)" + " - " + (0 - val[1]);
			} else {
				e = val[0] + " * LN(x)" + " + " + val[1];
			}
			return e;
		} else if (equation == IFTrendLineType.EXPONENT) {
			return val[0] + " * EXP(" + val[1] + " * x)";	
		} else if (equation == IFTrendLineType.POWER) {
			return val[0] + " * POWER(x, " + val[1] + ")";	
		}
		return "";
	}
}
