package unnamed;

/**
 * The kind of a runtime component. The order is fixed: structure checks, the download screens
 * and the launch code switch on the ordinals.
 */
public enum ComponentType {
    RootFileSystem,
    Box64,
    Wine,
    Dxvk,
    Vkd3dProton,
    WineD3d,
    Turnip,
    Vortek,
    Virgl,
    Angle,
    AudioBridge,
    InputBridge
}
