/*
 * Maps 3D chart coordinates onto a 2D plane in one of three modes, ORTHO, PERSPECTIVE or
 * RIGHT_ANGLE. It uses an elevation angle, a rotation angle and, in perspective mode, a focus
 * distance. The sines and cosines of the angles are cached and recomputed lazily by
 * calculateSINCOS, which every projection method calls first, and the angle setters mark the cache
 * stale through need_cal. projectee maps points to the plane, projecteeRX and projecteeRY work in
 * the reverse direction for a known depth, projecteeArc builds a flattened arc, and projecteeDeep
 * scales a depth.
 */
package com.fr.android.base;

import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.shape.IFChartArc2D;

import org.json.JSONObject;

public class IFProjection {

	public final static byte ORTHO = 0;
	public final static byte PERSPECTIVE = 1;
	public final static byte RIGHT_ANGLE = 2;
	/**
	 * The defaults are RIGHT_ANGLE mode, 15 degrees elevation, 20 degrees rotation and focus 800.
	 */
	private byte mode = RIGHT_ANGLE;
	private int elevation = 15;
	private int rotation = 20;
	private int focus = 800;
	/**
	 * Cached trigonometry. The beta values use the negated rotation, so a positive rotation gives
	 * a negative sin_theta_beta.
	 */
	private double sin_theta_alpha, cos_theta_alpha, sin_theta_beta, cos_theta_beta;
	private boolean need_cal = true;

	public IFProjection() {
	}
	
	/**
	 * Reads elevation, focus, need_cal, mode and sin_theta_alpha, while rotation keeps its
	 * default. Missing integer keys become 0, so an empty object gives elevation 0, focus 0 and
	 * ORTHO mode. When need_cal arrives as false, the cached values other than sin_theta_alpha
	 * stay at zero until an angle setter runs.
	 */
	public IFProjection(JSONObject options) {
        if (options == null) {
            return;
        }

		elevation = options.optInt("elevation");
        focus = options.optInt("focus");
        need_cal = options.optBoolean("need_cal", true);
        mode = (byte) options.optInt("mode");
        sin_theta_alpha = options.optDouble("sin_theta_alpha", 0);
	}

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }
	
	public int getRotation() {
		return rotation;
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
		if (!need_cal) {
			need_cal = true;
		}
	}

	public int getElevation() {
		return elevation;
	}

	public void setElevation(int elevation) {
        this.elevation = elevation;
		if (!need_cal) {
			need_cal = true;
		}
	}
	
	public byte getMode(){
		return mode;
	}
	
	/**
	 * Does not mark the cache stale, because the cached values depend only on the angles.
	 */
	public void setMode(byte mode){
		this.mode = mode;
	}

	public IFPoint2D projectee(double ox, double oy, double oz) {
		calculateSINCOS();
		
		if (mode == ORTHO) {
			return ortho_projectee(ox, oy, oz);
		} else if (mode == PERSPECTIVE) {
			return perspective_projectee(ox, oy, oz);
		} else if (mode == RIGHT_ANGLE) {
			return right_angle_projectee(ox, oy, oz);
		}
		
		// Any mode byte other than the three constants leaves the point unchanged and drops the
		// depth.
		return new IFPoint2D(ox, oy);
	}

    public double projecteeRX(double px, double py, double pz) {
        calculateSINCOS();

        if (mode == ORTHO) {
            // Inverts the ORTHO x formula for a known depth. From px = ox * cos + oz * sin it
            // solves ox = (px - pz * sin) / cos.
            return (px - pz * sin_theta_beta) / cos_theta_beta;
        } else if (mode == PERSPECTIVE) {

            double pxn = focus + sin_theta_alpha*py - cos_theta_alpha*cos_theta_beta*pz;
            double pxd = focus*cos_theta_beta - px*cos_theta_alpha*sin_theta_beta;

            return (pxn * px - focus * sin_theta_beta * pz) / pxd;
        } else if (mode == RIGHT_ANGLE) {
            // Exactly undoes the x step of right_angle_projectee.
            return px - sin_theta_beta * pz * 0.5d;
        }

        return px;
    }

    public double projecteeRY(double px, double py, double pz){
        calculateSINCOS();

        if (mode == ORTHO) {
            return (py + sin_theta_alpha * px * sin_theta_beta - sin_theta_alpha*pz*cos_theta_beta) / cos_theta_alpha;
        } else if (mode == PERSPECTIVE) {

            double pyn = focus * py + px* py *cos_theta_alpha*sin_theta_beta + focus *px * sin_theta_alpha * sin_theta_beta - pz * py * cos_theta_alpha * cos_theta_beta - pz *focus * sin_theta_alpha * cos_theta_beta;

            double pyd = focus * cos_theta_alpha -sin_theta_alpha * py;

            return pyn / pyd;
        } else if (mode == RIGHT_ANGLE) {
            return py - sin_theta_alpha * pz * 0.5d;
        }

        return py;
    }

	public IFChartArc2D projecteeArc(double oz, double dx, double start, double dur) {
		calculateSINCOS();
		// Depth shrinks the arc. With focus 800 and depth 0 the ratio is 1.
		double ratio = focus/(focus+sin_theta_alpha * oz);
		// Width is 2 * dx and height is 2 * dx * sin(elevation), both multiplied by ratio, so dx
		// 50 at 15 degrees gives roughly 100 by 25.9. The start and end angles are shifted by the
		// rotation.
		return new IFChartArc2D(-dx * ratio, cos_theta_alpha * oz * ratio + sin_theta_alpha * (-dx) * ratio, 2 * dx * ratio, 2 * dx * sin_theta_alpha * ratio, start + rotation, start + rotation + dur, true);
	}

	public int projecteeDeep(int dep){
		calculateSINCOS();
		// Guards against near-zero elevation: when the sine is below 0.01, the depth is simply
		// doubled instead of being divided by a tiny sine. At 15 degrees, dep 10 gives (int)(20 /
		// 0.2588) = 77.
		if(sin_theta_alpha < 0.01){
			return dep * 2;
		}
		return (int)(dep * 2 / sin_theta_alpha);
	}

	private void calculateSINCOS() {
		if (!need_cal) {
			return;
		}
		//先转入弧度制
        sin_theta_alpha = Math.sin(Math.toRadians(elevation));
        cos_theta_alpha = Math.cos(Math.toRadians(elevation));
        sin_theta_beta = Math.sin(Math.toRadians(-rotation));
        cos_theta_beta = Math.cos(Math.toRadians(-rotation));
		need_cal = false;
	}

	private IFPoint2D perspective_projectee(double ox, double oy, double oz) {
		double pyd = focus + sin_theta_beta * cos_theta_alpha * ox + sin_theta_alpha * oy - cos_theta_alpha * cos_theta_beta * oz;
		// The ratio is focus divided by the depth along the viewing axis. Farther points get a
		// smaller ratio and are drawn closer to the origin.
		double ratio = focus / pyd;
		double ylast =  oy * cos_theta_alpha + oz * sin_theta_alpha * cos_theta_beta
				- ox * sin_theta_alpha * sin_theta_beta;

		return new IFPoint2D((float) ((ox * cos_theta_beta + oz * sin_theta_beta) * ratio),
							   (float) (ylast * ratio));
	}

	private IFPoint2D ortho_projectee(double ox, double oy, double oz) {
		return new IFPoint2D((float) ((ox * cos_theta_beta) + (oz * sin_theta_beta)),
							   (float) (oy * cos_theta_alpha + oz * sin_theta_alpha * cos_theta_beta - ox * sin_theta_alpha * sin_theta_beta));
	}

	private IFPoint2D right_angle_projectee(double ox, double oy, double oz) {
		// Shifts each point obliquely by half its depth. With the default angles, (0, 0, 100) maps
		// to about (-17.1, 12.9).
		return new IFPoint2D((float)(ox + oz * sin_theta_beta * 0.5d), (float)(oy + oz * sin_theta_alpha  * 0.5d));
	}
}
