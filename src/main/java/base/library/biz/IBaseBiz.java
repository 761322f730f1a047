package base.library.biz;

/**
 * Marker of the business (request) layer that a presenter drives.
 */
public interface IBaseBiz {
}
