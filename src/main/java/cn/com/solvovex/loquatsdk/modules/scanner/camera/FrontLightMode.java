package cn.com.solvovex.loquatsdk.modules.scanner.camera;

/**
 * Enumerates settings of the preference controlling the front light.
 */
public enum FrontLightMode {

  /**
   * 正常打开
   * */
  ON,
  /**
   * 自动
   * */
  AUTO,
  /**
   * 关闭
   * */
  OFF;

}
