/*
 * Survey data: a throttling period, a score, a comment, two survey keys, a test flag, a question
 * and a nested Customer holding profile fields. Most fields use capitalised names, so their
 * setters assign them without this. The field Customer has the same name as its inner class type.
 */
package common.models;

public class DelightedResponseDto extends BaseModelDto {

	/**
	 * Boxed Long, so an absent period stays null; score and isTest are primitives and read 0 or
	 * false instead.
	 */
	Long ThrottlingPeriod;
	int score;
	String comment;
	String SurveyKey;
	String SurveyKeyNatives;
	boolean isTest;
	String Question;
	Customer Customer;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public Long getThrottlingPeriod() {
		return ThrottlingPeriod;
	}

	public void setThrottlingPeriod(Long throttlingPeriod) {
		ThrottlingPeriod = throttlingPeriod;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getSurveyKey() {
		return SurveyKey;
	}

	public void setSurveyKey(String surveyKey) {
		SurveyKey = surveyKey;
	}

	public String getSurveyKeyNatives() {
		return SurveyKeyNatives;
	}

	public void setSurveyKeyNatives(String surveyKeyNatives) {
		SurveyKeyNatives = surveyKeyNatives;
	}

	/**
	 * The getter isTest() and setter setTest both work on the field isTest, so the accessor names
	 * do not match the usual pattern for a field with that name.
	 */
	public boolean isTest() {
		return isTest;
	}

	public void setTest(boolean test) {
		isTest = test;
	}

	public String getQuestion() {
		return Question;
	}

	public void setQuestion(String question) {
		Question = question;
	}

	public DelightedResponseDto.Customer getCustomer() {
		return Customer;
	}

	public void setCustomer(DelightedResponseDto.Customer customer) {
		Customer = customer;
	}

	/**
	 * Non static inner class, so each instance is tied to an enclosing DelightedResponseDto and
	 * cannot be created without one.
	 */
	public class Customer {
		String Email;
		String Code;
		String CrmLevel;
		String Type;
		String CustomerStatus;
		String VerificationStatus;
		/**
		 * CreatedYear and BirthdayYear are ints, so an unset year reads 0 rather than null.
		 */
		int CreatedYear;
		String Company;
		String Source;
		int BirthdayYear;
		String Locale;

		/**
		 * Package private no argument constructor; code outside this package cannot create a
		 * Customer directly.
		 */
		Customer() {}

		public String getEmail() {
			return Email;
		}

		public void setEmail(String email) {
			Email = email;
		}

		public String getCode() {
			return Code;
		}

		public void setCode(String code) {
			Code = code;
		}

		public String getCrmLevel() {
			return CrmLevel;
		}

		public void setCrmLevel(String crmLevel) {
			CrmLevel = crmLevel;
		}

		public String getType() {
			return Type;
		}

		public void setType(String type) {
			Type = type;
		}

		public String getCustomerStatus() {
			return CustomerStatus;
		}

		public void setCustomerStatus(String customerStatus) {
			CustomerStatus = customerStatus;
		}

		public String getVerificationStatus() {
			return VerificationStatus;
		}

		public void setVerificationStatus(String verificationStatus) {
			VerificationStatus = verificationStatus;
		}

		public int getCreatedYear() {
			return CreatedYear;
		}

		public void setCreatedYear(int createdYear) {
			CreatedYear = createdYear;
		}

		public String getCompany() {
			return Company;
		}

		public void setCompany(String company) {
			Company = company;
		}

		public String getSource() {
			return Source;
		}

		public void setSource(String source) {
			Source = source;
		}

		public int getBirthdayYear() {
			return BirthdayYear;
		}

		public void setBirthdayYear(int birthdayYear) {
			BirthdayYear = birthdayYear;
		}

		public String getLocale() {
			return Locale;
		}

		public void setLocale(String locale) {
			Locale = locale;
		}
	}
}
