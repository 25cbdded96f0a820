/*
 * Chat message model holding an id, an author, text, a timestamp and optional image and voice
 * attachments, each attachment held as a small nested value type. The id and user are fixed at
 * construction, while the text, time and attachments can be replaced through setters.
 */
package unnamed;

import java.util.Date;

public class Message implements Comment2, ContentType.Image, ContentType {

	public static class VoiceInfo {
		public VoiceInfo(String url, int duration) {
			this.url = url;
			this.duration = duration;
		}

		public int getDuration() {
			return duration;
		}

		public String getUrl() {
			return url;
		}

		private int duration;
		private String url;
	}

	public static class ImageInfo {
		public ImageInfo(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}

		private String url;
	}


	private String messageId;
	private String text;
	private Date createdAt;
	private ImageInfo image;
	private VoiceInfo voice;
	private ChatUser user;


	public Message(String id, ChatUser user, String text) {
		// Stamps the message with the current time at creation.
		this(id, user, text, new Date());
	}

	@Override
	public Date getCreatedAt() {
		return createdAt;
	}


	public String getStatus() {
		// Always reports the same status, whatever state the message is in.
		return "Sent";
	}

	@Override
	public String getId() {
		return messageId;
	}

	@Override
	public String getImageUrl() {
		// Returns null when no image has been set.
		return image == null ? null : image.url;
	}

	@Override
	public ChatUser getUser() {
		return user;
	}

	@Override
	public String getText() {
		return text;
	}


	/**
	 * Returns null unless setVoice was called, since no constructor sets it.
	 */
	public VoiceInfo getVoice() {
		return voice;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setImage(ImageInfo image) {
		this.image = image;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setVoice(VoiceInfo voice) {
		this.voice = voice;
	}


	public Message(String messageId, ChatUser user, String text, Date createdAt) {
		this.messageId = messageId;
		this.text = text;
		this.user = user;
		this.createdAt = createdAt;
	}


}
