package cn.com.solvovex.loquatsdk.base;

/**
 * The fields are not final, so code can set them at run time.
 */
public class Constant {
    // Licence of the face liveness SDK: the values belong to the licence holder.
    public static String licenseID = "YOUR_FACE_LICENSE_ID";
    public static String licenseFileName = "YOUR_FACE_LICENSE_FILE";
}
