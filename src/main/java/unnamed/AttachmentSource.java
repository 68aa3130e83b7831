package unnamed;

/** Where an attachment comes from; the chat's attach menu offers these four. */
public enum AttachmentSource {
    CameraPhoto,
    CameraVideo,
    Gallery,
    File
}
