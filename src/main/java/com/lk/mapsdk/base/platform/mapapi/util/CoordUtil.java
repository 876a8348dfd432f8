package com.lk.mapsdk.base.platform.mapapi.util;

import com.lk.mapsdk.base.mapapi.model.LatLng;

/**
 * 坐标转换的工具类。
 *
 */
public class CoordUtil {

	/**
	 * Returns true when the array is null, has fewer than two entries, or either of the first two
	 * is NaN; the converters treat all of these as a failed conversion.
	 */
	public static boolean isInvalid( double[] latLngs ) {
		return latLngs==null || latLngs.length <= 1
				|| Double.isNaN( latLngs[ 0 ] )
				|| Double.isNaN( latLngs[ 1 ] );
	}
	/**
	 * 根据给定的百度坐标点返回到一个 GCJ02 测地坐标系点。
	 *
	 * @param sourceLatLng
	 * 待转的百度坐标点。
	 *
	 * @return 返回坐标点。
	 */
	public static LatLng fromBD09LLToGCJ02( LatLng sourceLatLng ) {
		if ( sourceLatLng == null ) { return null; }
		// The native result is read as {latitude, longitude}; any invalid array makes this method
		// return null rather than a point.
		double[] latLngs =
				baiduToGcj( sourceLatLng.getLatitude(), sourceLatLng.getLongitude() );
		if ( isInvalid( latLngs ) ) { return null; }
		return new LatLng( latLngs[ 0 ], latLngs[ 1 ] );
	}

	/**
	 * 根据给定的坐标点返回到一个百度测地坐标系点。
	 *
	 * @param sourceLatLng
	 * 待转的坐标点。
	 *
	 * @return 返回坐标点。
	 */
	public static LatLng fromGCJ02ToBD09LL( LatLng sourceLatLng ) {
		if ( sourceLatLng == null ) { return null; }
		double[] latLngs =
				gcjToBaidu( sourceLatLng.getLatitude(), sourceLatLng.getLongitude() );
		if ( isInvalid( latLngs ) ) { return null; }
		return new LatLng( latLngs[ 0 ], latLngs[ 1 ] );
	}

	/**
	 * 将测地坐标系转换为WGS84坐标系
	 *
	 * @param sourceLatLng
	 * 待转的坐标点。
	 *
	 * @return 返回坐标点。
	 */
	public static LatLng fromGCJ02ToWGS84( LatLng sourceLatLng ) {
		if (sourceLatLng == null){
			return null;
		}
		LatLng temp = new LatLng(sourceLatLng);
		// Iterative inverse: each pass applies the forward GCJ02 offset to the current guess and
		// moves the guess by the gap between the source point and that result, until the gap is
		// small. A source just inside the box's west or south edge can push the guess outside,
		// where it swings between two points for ever, so the passes are capped.
		for (int pass = 0; pass < 20; pass++) {
			double lat = temp.getLatitude();
			double lng = temp.getLongitude();
			LatLng mgLatLng = new LatLng();
			// Points outside this rough box get no offset, so the guess equals the source and the
			// loop ends on the first pass.
			if (!(lng < 72.004 || lng > 137.8347 || lat < 0.8293
					|| lat > 55.8271)) {
				double dLat = transformLatWithXY(lng - 105.0, lat - 35.0);
				double dLon = transformLonWithXY(lng - 105.0, lat - 35.0);
				double radLat = lat * Math.PI / 180.0;
				double magic = Math.sin(radLat);
				// The constant is the eccentricity squared; magic is 1 - e²·sin²(lat), which
				// scales the meridian and parallel radii below.
				magic = 1 - 0.00669342162296594323 * magic * magic;
				double sqrtMagic = Math.sqrt(magic);
				mgLatLng.setLatitude(lat + dLat * 180.0
						/ ((6335552.717000426 / (magic * sqrtMagic)) * Math.PI));
				mgLatLng.setLongitude(lng + dLon * 180.0
						/ (((6378245.0 / sqrtMagic) * Math.cos(radLat)) * Math.PI));
			}else {
				mgLatLng.setLatitude(lat);
				mgLatLng.setLongitude(lng);
			}
			temp.setLatitude(temp.getLatitude() + (sourceLatLng.getLatitude() - mgLatLng.getLatitude()));
			temp.setLongitude(temp.getLongitude() + (sourceLatLng.getLongitude() - mgLatLng.getLongitude()));
			// The absolute values of the differences are tested, so the loop ends only once the gap
			// is small in both directions.
			if(Math.abs(sourceLatLng.getLatitude() - mgLatLng.getLatitude()) <= 0.0000001 && Math.abs(sourceLatLng.getLongitude() - mgLatLng.getLongitude()) <= 0.0000001){
				break;
			}
		}
		return temp;
	}

	/* 纬度偏移量，x、y 为相对 (105, 35) 的经纬度差 */
	private static double transformLatWithXY( double x, double y ) {
		// Inputs are offsets from longitude 105 and latitude 35; the result is an offset in
		// metres-scale units that the caller turns into degrees.
		double ret = Math.sqrt(Math.abs(x)) * 0.2 + (x * 0.1 * y + (y * 0.2 * y + (y * 3.0 + (-100.0 + x * 2.0))));
		ret = (Math.sin(x * 2.0 * Math.PI) * 20.0 + Math.sin(6.0 * x * Math.PI) * 20.0) * 2.0 / 3.0 + ret;
		ret = (Math.sin(y / 3.0 * Math.PI) * 40.0 + Math.sin(y * Math.PI) * 20.0) * 2.0 / 3.0 + ret;
		ret = (Math.sin(y * Math.PI / 30.0) * 320.0 + Math.sin(y / 12.0 * Math.PI) * 160.0) * 2.0 / 3.0 + ret;
		return ret;
	}

	/* 经度偏移量，x、y 为相对 (105, 35) 的经纬度差 */
	private static double transformLonWithXY( double x, double y ) {
		// At x = 0 and y = 0 every sine term is zero, so this returns 300.
		double ret = y * 2.0 + (x + 300.0) + x * 0.1 * x + x * 0.1 * y;
		ret = Math.sqrt(Math.abs(x)) * 0.1 + ret;
		ret = (Math.sin(x * 2.0 * Math.PI) * 20.0 + Math.sin(6.0 * x * Math.PI) * 20.0) * 2.0 / 3.0 + ret;
		ret = (Math.sin(x / 3.0 * Math.PI) * 40.0 + Math.sin(x * Math.PI) * 20.0) * 2.0 / 3.0 + ret;
		ret = (Math.sin(x / 30.0 * Math.PI) * 300.0 + Math.sin(x / 12.0 * Math.PI) * 150.0) * 2.0 / 3.0 + ret;
		return ret;
	}

	/**
	 * 将WGS84坐标系转换为百度坐标系
	 *
	 * @param sourceLatLng
	 * 待转的坐标点。
	 *
	 * @return 返回坐标点。
	 */
	public static LatLng fromWGS84ToBD09LL( LatLng sourceLatLng ) {
		if (sourceLatLng == null){
			return null;
		}
		double[] gcjLatLngs = wgsToBaidu( sourceLatLng.getLatitude(), sourceLatLng.getLongitude() );
		if ( isInvalid( gcjLatLngs ) ) { return null; }

		return new LatLng( gcjLatLngs[ 0 ], gcjLatLngs[ 1 ] );
	}

	/**
	 * 将WGS84坐标系转换为测地坐标系
	 *
	 * @param sourceLatLng
	 * 待转的坐标点。
	 *
	 * @return 返回坐标点。
	 */
	public static LatLng fromWGS84ToGCJ02( LatLng sourceLatLng ) {
		if (sourceLatLng == null){
			return null;
		}

		// WGS84 goes to BD09 in native code first, and that result is then taken back to GCJ02;
		// either step failing yields null.
		double[] latLngs = wgsToBaidu( sourceLatLng.getLatitude(), sourceLatLng.getLongitude() );
		if ( isInvalid( latLngs ) ) { return null; }

		LatLng baiduLatLng = new LatLng( latLngs[ 0 ], latLngs[ 1 ] );

		double[] gcjLatLngs = baiduToGcj( baiduLatLng.getLatitude(), baiduLatLng.getLongitude() );
		if ( isInvalid( gcjLatLngs ) ) { return null; }
		return new LatLng( gcjLatLngs[ 0 ], gcjLatLngs[ 1 ] );
	}

	public static native double[] gcjToBaidu( double gg_lat, double gg_lon );

	public static native double[] wgsToBaidu( double wgs_lat, double wgs_lon );

	public static native double[] baiduToGcj( double bd_lat, double bd_lon );

}
