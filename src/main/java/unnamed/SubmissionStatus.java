/*
 * Serializable enum of five submission states with a Companion. lazyDescriptor is obtained in the
 * static initializer from b8d.J, using LazyMode.PUBLICATION and a DescriptorInitializer(9).
 */
package unnamed;

@Serializable2
public enum SubmissionStatus {
    SENDING,  // 正在发送
    REJECTED, // 发送被拒绝
    ERROR,    // 发送时出现错误
    COMPLETED,// 发送成功
    WAITING;  // 等待发送

    public static final SubmissionStatusCompanion Companion = new SubmissionStatusCompanion();

    public static final LazyValue lazyDescriptor;

    static {
        DescriptorInitializer initializer = new DescriptorInitializer(9);
        lazyDescriptor = b8d.J(LazyMode.PUBLICATION, initializer);
    }
}
